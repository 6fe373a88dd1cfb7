/*
 * Base RecyclerView holder for a game card that reports the card's exposure at most once, when the
 * card is on screen. Each holder registers a listener with the shared ExposureNotifier in its
 * constructor, so every exposure check calls reportExposure. That method sends a GameReport and,
 * when the subclass allows it, a ServerReporter event. Subclasses supply the page, position, grid
 * and template values through the abstract getters.
 */
package com.cmcm.cmgame.home.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.home.ExposureNotifier;
import com.cmcm.cmgame.report.GameReport;
import com.cmcm.cmgame.report.ServerReporter;
import com.cmcm.cmgame.util.ViewUtils;

public abstract class BaseGameViewHolder extends RecyclerView.ViewHolder {

    protected GameInfo gameInfo;

    /**
     * Starts true. reportExposure sets it false after sending, and no code in this class sets it
     * back, so later checks return at once.
     */
    private boolean reported = true;

    public BaseGameViewHolder(@NonNull View itemView) {
        super(itemView);
        ExposureNotifier.getInstance().addListener(new ExposureNotifier.Listener() {
            @Override
            public void onCheckExposure() {
                reportExposure();
            }
        });
    }

    public void reportExposure() {
        // While gameInfo is null, or while the item view is not visible on screen, nothing is sent
        // and the flag stays true, so a later exposure check can still report.
        if (gameInfo == null || !reported) {
            return;
        }
        if (ViewUtils.isVisibleOnScreen(itemView)) {
            new GameReport()
                    .report(gameInfo.getName(), getPageType(), getPositionId(),
                            GameReport.formatTags(gameInfo.getTypeTagList()), getPageName(), getCardType(),
                            getRowIndex(), getColumnIndex(),
                            getTemplateType());

            // This gates only the server event; the GameReport above is sent whatever this
            // returns.
            if (isReportEnabled()) {
                ServerReporter.getInstance().report(gameInfo.getGameId(), gameInfo.getTypeTagList(), "hp_list", getPageName(),
                        getRequestId(), getPageType(), getPositionId());
            }
            reported = false;
        }
    }

    /**
     * 以下为属性提供方法定义
     */
    public abstract int getPageType(); // 页面 id

    public abstract int getPositionId(); // 位置 id

    public abstract String getPageName(); // 页面名称

    public abstract int getCardType(); // 卡片类型 id

    public abstract int getRowIndex(); // 行坐标

    public abstract int getColumnIndex(); // 列坐标

    public abstract int getTemplateType(); // 模版类型

    /**
     * Passed only to the server report, not to GameReport.
     */
    public abstract String getRequestId();

    public abstract boolean isReportEnabled(); // 是否可上报给服务端
}
