/*
 * Process-wide initializer for startup components, reached through a singleton that is created on
 * first use. discoverComponents scans a metadata Bundle for keys whose value equals the
 * androidx_startup string, keeps those that are Initializer classes, and initializes each one.
 * initializeComponent creates a component with its no-argument constructor, initializes its
 * dependencies first by recursion, then calls create with the application context and caches the
 * result, so each class is created at most once per instance. A shared set of classes still in
 * progress detects dependency cycles.
 */
package app.startup;

import a9.l_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.cytatec.utility.pdftool.R;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public static final Object lock = new Object();
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    public final HashMap<Class<?>, Object> initialized;
    public final HashSet<Class<?>> discovered;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's, so the singleton doesn't hold on
        // to an Activity.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // The unlocked test skips the lock once the instance exists. The second test inside the
        // lock stops two racing callers from both creating one. Later calls ignore their context
        // argument.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final Object initializeComponent(Class<?> component, HashSet<Class<?>> hashSet) {
        Object objCreate;
        HashMap<Class<?>, Object> hashMap = this.initialized;
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // A component that is still being initialized further up the chain means a dependency cycle
            if (hashSet.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            // A cached component is returned at once, without touching the in-progress set.
            if (hashMap.containsKey(component)) {
                return hashMap.get(component);
            }
            // The component is marked in progress before its dependencies are walked. If A depends
            // on B and B depends on A, the nested call for A finds A in the set and throws.
            hashSet.add(component);
            try {
                // A no-argument constructor is required. Any reflection failure, a class that
                // isn't an Initializer, or an error from a dependency or from create is rethrown
                // wrapped in l_2.
                Object objNewInstance = component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                Initializer<?> initializer = (Initializer<?>) objNewInstance;
                List listDependencies = initializer.dependencies();
                if (!listDependencies.isEmpty()) {
                    for (Class<?> cls : (List<Class<?>>) listDependencies) {
                        if (!hashMap.containsKey(cls)) {
                            initializeComponent(cls, hashSet);
                        }
                    }
                }
                objCreate = initializer.create(this.appContext);
                // The component leaves the in-progress set only on success and is then cached, so
                // a later request for the same class returns this object.
                hashSet.remove(component);
                hashMap.put(component, objCreate);
            } catch (Throwable th) {
                throw new l_2(th);
            }
            return objCreate;
        } finally {
            Trace.endSection();
        }
    }

    public final void discoverComponents(Bundle bundle) {
        // Metadata values are compared with this string, and keys with any other value are
        // ignored.
        String string = this.appContext.getString(R.string.androidx_startup);
        // A null bundle discovers and initializes nothing.
        if (bundle != null) {
            try {
                HashSet<Class<?>> hashSet = new HashSet<>();
                for (String str : bundle.keySet()) {
                    String string2 = bundle.getString(str, null);
                    if (string.equals(string2)) {
                        // If Class.forName fails, the error becomes l_2. A class that is found but
                        // isn't an Initializer is skipped without an error.
                        Class<?> cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // Every discovered class is initialized, including classes found by earlier calls,
                // which return their cached objects. One in-progress set is shared across the
                // loop; this works because each successful call removes its own entry.
                Iterator<Class<?>> it = this.discovered.iterator();
                while (it.hasNext()) {
                    initializeComponent(it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new l_2(e);
            }
        }
    }
}
