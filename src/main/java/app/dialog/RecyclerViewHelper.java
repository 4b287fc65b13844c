/*
 * Bundles several small callbacks in one class. role picks the behaviour wherever a method
 * branches, and target holds the object that each method casts to. With an ItemLayoutManager
 * target it measures child and parent edges. With an ArrayList target it builds HTTP headers
 * stored as alternating name and value entries. With a RecyclerView target it forwards adapter
 * updates and shifts or marks view holder positions, both in attached children and in cached
 * views. Other methods send a module install request over a binder, write a byte array to a
 * stream, hand out a context and fill a list row view. Calling a method whose cast does not fit
 * target throws ClassCastException.
 */
package app.dialog;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import recycler.RecyclerView;

import app.moduleinstall.ModuleInstallCallbackStub;
import app.moduleinstall.ModuleInstallRequest;
import app.moduleinstall.ModuleInstallServiceClient;
import app.moduleinstall.ModuleInstallServiceProxy;

import binder.BaseProxy;
import binder.ParcelCodec;

import com.cytatec.utility.pdftool.R;

import events.EventUploader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import gmsapi.RemoteCall;
import gmsclient.ServiceClient;

import holders.ViewRefs;

import http.HeaderList;
import httputil.HttpUtil;

import inject.InstanceProvider;
import inputcontent.PlatformContentInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import modules.ContextModule;

import recycler.AdapterUpdate;
import recycler.BoundsCallback;
import recycler.ItemLayoutManager;
import recycler.ItemLayoutParams;
import recycler.ItemRecycler;
import recycler.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import services.ContextComponent;
import streams.Writable;
import tasks.TaskSource;
import kotlin.text.StringsKt;
import transport.Payload;

/**
 * Multi-role helper: role picks what it does, and target holds the object each method
 * casts to. A method only works when target has the type it casts to.
 */
public final class RecyclerViewHelper implements Payload, RemoteCall, Writable, InstanceProvider, BoundsCallback {

    /**
     * Only the constructors set role. get checks it for 7, and the other methods ignore it.
     */
    public final int role;
    public final Object target;

    /**
     * Role 13 gets an ArrayList with room for 20 entries, which is the store the header methods
     * use. Every other role gets an empty ConcurrentHashMap.
     */
    public RecyclerViewHelper(int role) {
        this.role = role;
        switch (role) {
            case 13:
                this.target = new ArrayList(20);
                break;
            default:
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
        }
    }

    /**
     * Uses role 5. From API 25 the content data goes into a PlatformContentInfo, and below that
     * into an EventUploader.
     */
    public RecyclerViewHelper(Uri uri, ClipDescription description, Uri linkUri) {
        this.role = 5;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new PlatformContentInfo(uri, description, linkUri);
        } else {
            this.target = new EventUploader(uri, description, linkUri, 29);
        }
    }

    /**
     * Role 0 binds a list row. It sets the title and body, sends taps on the checkbox to onCheck
     * and taps on the whole row to onClick. setBody later edits this same view.
     */
    public RecyclerViewHelper(View view, String title, String body, Function0 onClick, Function1 onCheck) {
        this.role = 0;
        this.target = view;
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.body)).setText(body);
        ((CheckBox) view.findViewById(R.id.checkbox)).setOnClickListener(new ClickDispatcher(onCheck));
        ((ConstraintLayout) view.findViewById(R.id.parentLayout)).setOnClickListener(new ClickDispatcher(onClick));
    }

    public RecyclerViewHelper(Object target, int role) {
        this.role = role;
        this.target = target;
    }

    /**
     * The first argument is not stored. Only role and target are kept.
     */
    public RecyclerViewHelper(Object ignored, int role, Object target) {
        this.role = role;
        this.target = target;
    }

    /**
     * Returns the top edge with decoration, minus the top margin. For example, a decorated top of
     * 100 with a margin of 8 gives 92.
     */
    @Override
    public int getChildStart(View view) {
        return ItemLayoutManager.getDecoratedTop(view) - ((ItemLayoutParams) view.getLayoutParams()).topMargin;
    }

    /**
     * Sends the install request held in target. The parcel carries the interface token, a callback
     * stub built around taskSource, the request and a null binder, and it goes out as transaction
     * 2.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ServiceClient serviceClient = (ModuleInstallServiceClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        ModuleInstallCallbackStub callbackStub = new ModuleInstallCallbackStub(taskSource);
        BaseProxy proxy = (ModuleInstallServiceProxy) serviceClient.getService();
        ModuleInstallRequest moduleInstallRequest = (ModuleInstallRequest) this.target;
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.descriptor);
        int loaded = ParcelCodec.LOADED;
        obtain.writeStrongBinder(callbackStub);
        // 1 flags that a parcelable follows, written just ahead of the request.
        obtain.writeInt(1);
        moduleInstallRequest.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(null);
        proxy.transact(obtain, 2);
    }

    /**
     * For role 7, target must be another RecyclerViewHelper whose own target is a ContextModule,
     * and its context is wrapped in a ContextComponent. Any other role returns the context of
     * target's own ContextModule.
     */
    @Override
    public Object get() {
        switch (this.role) {
            case 7:
                return new ContextComponent(((ContextModule) ((RecyclerViewHelper) this.target).target).context);
        }
        return ((ContextModule) this.target).context;
    }

    @Override
    public int getParentStart() {
        // The parent's start edge is its top padding.
        return ((ItemLayoutManager) this.target).getPaddingTop();
    }

    /**
     * Appends the name and then the trimmed value, without any checks, so the list stays in name,
     * value pairs. Only the value is trimmed, not the name.
     */
    public void addRawHeader(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        ArrayList arrayList = (ArrayList) this.target;
        arrayList.add(str);
        arrayList.add(StringsKt.trim(str2).toString());
    }

    /**
     * target must be a byte array. All of it is written in one call.
     */
    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        outputStream.write((byte[]) this.target);
    }

    /**
     * The parent's end edge is its height minus the bottom padding. For example, 800 minus 16
     * gives 784.
     */
    @Override
    public int getParentEnd() {
        ItemLayoutManager layoutManager = (ItemLayoutManager) this.target;
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    /**
     * Rejects an empty name and any character outside 33 to 126, which is printable ASCII without
     * the space. Valid names are then stored through addRawHeader. For example, "Content Type"
     * fails at index 7 with 0x20. The value itself is not checked.
     */
    public void addHeader(String str, String str2) {

        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        if (str.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (33 <= charAt && charAt < 127) {
            } else {
                String format = HttpUtil.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, i, str);
                throw new IllegalArgumentException(format.toString());
            }
        }
        addRawHeader(str, str2);
    }

    @Override
    public View getChildAt(int i) {
        return ((ItemLayoutManager) this.target).getChildAt(i);
    }

    /**
     * Returns the bottom edge with decoration, plus the bottom margin.
     */
    @Override
    public int getChildEnd(View view) {
        return ItemLayoutManager.getDecoratedBottom(view) + ((ItemLayoutParams) view.getLayoutParams()).bottomMargin;
    }

    /**
     * Copies the pairs into a String array in insertion order, so names sit at even indexes and
     * values at odd ones.
     */
    public HeaderList buildHeaders() {
        return new HeaderList((String[]) ((ArrayList) this.target).toArray(new String[0]));
    }

    /**
     * cmd values 1, 2, 4 and 8 go to onItemsAdded, onItemsRemoved, onItemsUpdated and onItemsMoved
     * on recyclerView.K, each passing positionStart and itemCount. Any other cmd is ignored.
     */
    public void dispatchUpdate(AdapterUpdate update) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int i = update.cmd;
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        return;
                    }
                    recyclerView.K.onItemsMoved(update.positionStart, update.itemCount);
                    return;
                }
                recyclerView.K.onItemsUpdated(update.positionStart, update.itemCount);
                return;
            }
            recyclerView.K.onItemsRemoved(update.positionStart, update.itemCount);
            return;
        }
        recyclerView.K.onItemsAdded(update.positionStart, update.itemCount);
    }

    /**
     * Scans every unfiltered child for a holder at position i that is not removed. The first one
     * whose item view is absent from the list in recyclerView.A.first is returned, and otherwise
     * the result is null.
     */
    public ItemViewHolder findViewHolderAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int j = recyclerView.A.getUnfilteredChildCount();
        ItemViewHolder found = null;
        for (int i2 = 0; i2 < j; i2++) {
            ItemViewHolder holder = RecyclerView.J(recyclerView.A.getUnfilteredChildAt(i2));
            if (holder != null && !holder.isRemoved() && holder.position == i) {
                ViewRefs childHelper = recyclerView.A;
                View view = holder.itemView;
                if (!((ArrayList) childHelper.first).contains(view)) {
                    return holder;
                }
                found = holder;
            }
        }
        if (found != null) {
            ViewRefs childHelper2 = recyclerView.A;
            View view2 = found.itemView;
            if (!((ArrayList) childHelper2.first).contains(view2)) {
                return found;
            }
        }
        return null;
    }

    /**
     * Marks holders in the range [i, i + i2) as changed, skipping ignored holders. For example, i
     * = 3 and i2 = 2 covers positions 3 and 4.
     */
    public void markRangeChanged(int i, int i2, Object obj) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int j = recyclerView.A.getUnfilteredChildCount();
        int i3 = i2 + i;
        for (int i4 = 0; i4 < j; i4++) {
            View child = recyclerView.A.getUnfilteredChildAt(i4);
            ItemViewHolder holder = RecyclerView.J(child);
            if (!(holder == null || holder.shouldIgnore())) {
                int i6 = holder.position;
                if (i6 >= i && i6 < i3) {
                    holder.addFlags(2);
                    // A null payload adds flag 1024. Otherwise the payload is kept only while flag
                    // 1024 is unset. It goes into a list created on first use, with a read-only
                    // view of that list in unmodifiedPayloads.
                    if (obj == null) {
                        holder.addFlags(1024);
                    } else if ((holder.flags & 1024) == 0) {
                        if (holder.payloads == null) {
                            holder.unmodifiedPayloads = Collections.unmodifiableList(holder.payloads = new ArrayList());
                        }
                        holder.payloads.add(obj);
                    }
                    ((ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        // Cached views in the range get flag 2 and are recycled. Walking the list from the end
        // keeps each removal from shifting entries that have not been visited yet.
        ItemRecycler recycler = recyclerView.p;
        ArrayList arrayList = recycler.cachedViews;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ItemViewHolder cachedHolder = (ItemViewHolder) arrayList.get(size);
            if (cachedHolder != null) {
                int i7 = cachedHolder.position;
                if (i7 >= i && i7 < i3) {
                    cachedHolder.addFlags(2);
                    recycler.recycleCachedViewAt(size);
                }
            }
        }
        recyclerView.q1 = true;
    }

    /**
     * Shifts every holder at or after position i by i2, in both attached children and cached
     * views. For example, inserting 2 items at 5 moves position 5 to 7 and leaves 4 where it is.
     * Attached holders that are ignored are skipped, while cached holders get no such check.
     */
    public void offsetPositionsForInsert(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int j = recyclerView.A.getUnfilteredChildCount();
        for (int i3 = 0; i3 < j; i3++) {
            ItemViewHolder holder = RecyclerView.J(recyclerView.A.getUnfilteredChildAt(i3));
            if (holder != null && !holder.shouldIgnore() && holder.position >= i) {
                holder.offsetPosition(i2, false);
                // structureChanged on recyclerView.m1 is set whenever an attached holder is
                // shifted.
                recyclerView.m1.structureChanged = true;
            }
        }
        ArrayList arrayList = recyclerView.p.cachedViews;
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            ItemViewHolder cachedHolder = (ItemViewHolder) arrayList.get(i4);
            if (cachedHolder != null && cachedHolder.position >= i) {
                cachedHolder.offsetPosition(i2, false);
            }
        }
        // Requests a layout pass after all positions have been shifted.
        recyclerView.requestLayout();
        recyclerView.p1 = true;
    }

    /**
     * Moves position i to i2. The moved holder shifts by i2 minus i, and the rest of the span
     * between them shifts one step the other way. For example, i = 2 and i2 = 5 sends 2 to 5 and
     * 3, 4, 5 to 2, 3, 4. In the other direction, i = 5 and i2 = 2 sends 5 to 2 and 2, 3, 4 to 3,
     * 4, 5.
     */
    public void offsetPositionsForMove(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int j = recyclerView.A.getUnfilteredChildCount();
        // Starts at -1 for a downward move and is set to 1 below for an upward move, so it always
        // matches offset.
        int cachedOffset = -1;
        int start;
        int end;
        int offset;
        if (i < i2) {
            start = i;
            end = i2;
            offset = -1;
        } else {
            end = i;
            start = i2;
            offset = 1;
        }
        for (int i5 = 0; i5 < j; i5++) {
            ItemViewHolder holder = RecyclerView.J(recyclerView.A.getUnfilteredChildAt(i5));
            if (holder != null) {
                int i6 = holder.position;
                if (i6 >= start && i6 <= end) {
                    if (i6 == i) {
                        holder.offsetPosition(i2 - i, false);
                    } else {
                        holder.offsetPosition(offset, false);
                    }
                    recyclerView.m1.structureChanged = true;
                }
            }
        }
        // Cached holders get the same shifts, but with no structureChanged flag.
        ArrayList arrayList = recyclerView.p.cachedViews;
        int cachedStart;
        int cachedEnd;
        if (i < i2) {
            cachedStart = i;
            cachedEnd = i2;
        } else {
            cachedEnd = i;
            cachedStart = i2;
            cachedOffset = 1;
        }
        int size = arrayList.size();
        for (int i7 = 0; i7 < size; i7++) {
            ItemViewHolder cachedHolder = (ItemViewHolder) arrayList.get(i7);
            if (cachedHolder != null) {
                int i8 = cachedHolder.position;
                if (i8 >= cachedStart && i8 <= cachedEnd) {
                    if (i8 == i) {
                        cachedHolder.offsetPosition(i2 - i, false);
                    } else {
                        cachedHolder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.p1 = true;
    }

    /**
     * Matches names at even indexes, ignoring case. The value is removed before the name so that i
     * still points at the name. i then steps back by 2, so the next pair, which has moved to i, is
     * checked too. For example, removing "a" from [A, 1, B, 2, a, 3] leaves [B, 2].
     */
    public void removeHeader(String str) {
        ArrayList arrayList = (ArrayList) this.target;
        int i = 0;
        while (i < arrayList.size()) {
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                int i2 = i + 1;
                arrayList.remove(i2);
                arrayList.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * target must be a View holding a body TextView, such as the row view given to the role 0
     * constructor.
     */
    public void setBody(String str) {
        ((TextView) ((View) this.target).findViewById(R.id.body)).setText(str);
    }
}
