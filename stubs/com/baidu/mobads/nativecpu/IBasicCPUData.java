// Stand-in for the Baidu news-feed SDK's feed item (com.baidu.mobads.nativecpu, not served by any
// registry): one piece of news of the stand-in's own, its impression and click reported back.
package com.baidu.mobads.nativecpu;

import android.view.View;

public interface IBasicCPUData {
    String getTitle();

    String getAuthor();

    /** The thumbnail's address; empty when the item has none. */
    String getThumbUrl();

    void onImpression(View view);

    void handleClick(View view);
}
