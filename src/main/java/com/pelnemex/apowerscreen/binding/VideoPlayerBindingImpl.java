/*
 * Maps a video player layout onto VideoPlayerBinding. The SquareLayout root occupies slot 0 and
 * eight id-bearing views take slots 1 to 8, nine in all. The private constructor casts each slot
 * into the superclass parameter order, clears the root's tag through squareLayout, attaches the
 * binding to the root and requests a first rebind. There are no variables or observed fields, so
 * setVariable rejects every id and a rebind only resets mDirtyFlags.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.sub_left_anchor, 1);
        viewsWithIds.put(R.id.rl_main, 2);
        viewsWithIds.put(R.id.surface_play, 3);
        // These slot numbers must line up with the bindings[...] indices in the constructor. If a
        // slot's view has a different type from its cast, construction throws ClassCastException;
        // if the type matches, the view silently lands in the wrong field.
        viewsWithIds.put(R.id.rl_bottom, 4);
        viewsWithIds.put(R.id.tv_current, 5);
        viewsWithIds.put(R.id.tv_max, 6);
        viewsWithIds.put(R.id.seek_bar, 7);
        viewsWithIds.put(R.id.iv_play, 8);
    }

    private long mDirtyFlags = -1L;

    public VideoPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in superclass order, so slot 8 (the play button) comes first and slot 1 is
        // passed as subLeftAnchor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.pelnemex.apowerscreen.widget.SquareLayout) bindings[0]
            , (com.pelnemex.apowerscreen.widget.seekbar.SignSeekBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pelnemex.apowerscreen.widget.EmptyControlVideo) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // squareLayout is the field filled from slot 0, so this clears the root view's tag.
        this.squareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until that scheduled run clears the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
