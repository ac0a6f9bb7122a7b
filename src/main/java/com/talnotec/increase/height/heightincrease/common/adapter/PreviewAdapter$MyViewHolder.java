/*
 * Subclass of lc.a_2 whose only constructor passes null to its superclass.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

class PreviewAdapter$MyViewHolder extends lc.a_2 {
    protected PreviewAdapter$MyViewHolder() {
        super(null);
    }
}
