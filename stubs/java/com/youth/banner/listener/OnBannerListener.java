// Stand-in for the Banner library (com.youth.banner), written for this project.
package com.youth.banner.listener;

public interface OnBannerListener {
    // position: 0-based index of the tapped image in the list given to setImages.
    void OnBannerClick(int position);
}
