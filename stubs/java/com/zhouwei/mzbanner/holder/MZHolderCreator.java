// Stand-in for the MZBannerView library (com.zhouwei.mzbanner), written for this project: makes a
// fresh holder for each banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
