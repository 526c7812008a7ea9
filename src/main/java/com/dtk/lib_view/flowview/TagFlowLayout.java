package com.dtk.lib_view.flowview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's tag cloud (with line limiting: setMaxLine / getTotalLine): the zhy FlowLayout
 * {@link com.zhy.view.flowlayout.TagFlowLayout} under the library's name. Its adapter, parent type
 * and listeners are the zhy ones (TagAdapter, FlowLayout, TagFlowLayout.OnTagClickListener /
 * OnSelectListener).
 */
public class TagFlowLayout extends com.zhy.view.flowlayout.TagFlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so the view can be declared in XML.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
