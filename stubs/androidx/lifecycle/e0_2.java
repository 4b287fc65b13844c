// Stands for androidx.lifecycle.MutableLiveData: the shrunk member names d/e/f/g forwarded to the real API.
package androidx.lifecycle;

public class e0_2<T> extends MutableLiveData<T> {
    public e0_2() {
        super();
    }

    public e0_2(T value) {
        super(value);
    }

    /** getValue() */
    public final T d() {
        return getValue();
    }

    /** observe(owner, observer) */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** postValue(value) */
    public final void f(T value) {
        postValue(value);
    }

    /** setValue(value) */
    public final void g(T value) {
        setValue(value);
    }
}
