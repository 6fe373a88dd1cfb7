/*
 * Builds a web share card from the saved user id, the current step count and the app icon, and
 * hands it to the Umeng ShareAction. The one-argument Share opens a board of three platforms and
 * logs a successful share through LogRequest; the three-argument Share sends straight to the given
 * platform with an extra url_code and reports nothing back. One instance, reached through
 * getShareFriend, serves all callers and holds no state.
 */
package com.teldavia.bsl.presenter.share;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.request.log.LogRequest;

//分享
public class ShareFriend {

    private static ShareFriend shareFriend;

    public static ShareFriend getShareFriend() {
        if (shareFriend == null) {
            synchronized (ShareFriend.class) {
                //双重锁定
                if(shareFriend == null) {
                    shareFriend = new ShareFriend();
                }
            }
        }
        return shareFriend;
    }


    //友盟分享
    public void Share(Activity activity) {
        UMImage image = new UMImage(activity, R.mipmap.shape_icon);
        // The saved userId and the channel code are joined into the state parameter; this overload
        // leaves the last channel slot empty.
        String url="https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fshare.example%2fuserinvite%2fuserchannel&response_type=code&scope=snsapi_userinfo&state="+ SaveShare.getValue(activity,"userId")+"channel="+ RomUtils.app_youm_code+"channel="+"#wechat_redirect"; //分享的连接
            UMWeb web=new UMWeb(url);
            // AppContext.steps is read when the card is built, so the title shows the count at
            // call time.
            web.setTitle(  "我今天走了"+ AppContext.steps+"步，点开看看你的步数有我多吗？");//标题
            web.setThumb(image);
            web.setDescription("每天拿微信步数换金币，走的多换的多！还能提现哦！");//描述
            // open shows a share board limited to the three listed platforms instead of sending
            // right away.
            new ShareAction(activity)
                    .withText( "步数乐" )
                    .withMedia(web)
                    .setDisplayList( SHARE_MEDIA.WEIXIN,  SHARE_MEDIA.WEIXIN_CIRCLE ,  SHARE_MEDIA.QQ )
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        // Only a finished share is logged, with count 1; start, error and cancel
                        // do nothing.
                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            //友盟日志
                            LogRequest.getLogRequest().getAppActionPage(activity,"邀请界面-成功分享","邀请界面-成功分享",1);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })
                    .open();
    }


    //友盟分享
    public void Share(Activity activity,SHARE_MEDIA platform,String url_code) {
        UMImage image = new UMImage(activity, R.mipmap.shape_icon);
        // Same link as the board version, with url_code filling the last channel slot.
        String url="https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fshare.example%2fuserinvite%2fuserchannel&response_type=code&scope=snsapi_userinfo&state="+ SaveShare.getValue(activity,"userId")+"channel="+ RomUtils.app_youm_code+"channel="+url_code+"#wechat_redirect"; //分享的连接
        UMWeb web=new UMWeb(url);
        web.setTitle(  "我今天走了"+ AppContext.steps+"步，点开看看你的步数有我多吗？");//标题
        web.setThumb(image);
        web.setDescription("每天拿微信步数换金币，走的多换的多！还能提现哦！");//描述
        // setPlatform plus share sends directly to that platform without a board, and every
        // callback here is empty, so the caller learns nothing of the outcome.
        new ShareAction(activity)
                .setPlatform(platform)
                .withText( "步数乐" )
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }
}
