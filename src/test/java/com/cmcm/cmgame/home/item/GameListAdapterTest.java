package com.cmcm.cmgame.home.item;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.a_2;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.xy.xylibrary.utils.CmGameImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameListAdapterTest {

    @Test
    public void fillsOneRowPerGameOfTheSdkListAndReportsTheClickedId() {
        a_2.a(RuntimeEnvironment.getApplication(), new com.cmcm.cmgame.gamedata.a_2(), new CmGameImageLoader(), false);
        List<String> ids = new ArrayList<>();
        for (GameInfo info : a_2.i()) {
            ids.add(info.getGameId());
        }
        ids.add("no_such_game");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GameListAdapter adapter = new GameListAdapter();
        String[] clicked = new String[1];
        adapter.setOnGameClickListener(id -> clicked[0] = id);
        adapter.setGames(ids);
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        assertEquals(ids.size(), list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals(a_2.i().get(1).getName(),
                ((TextView) second.findViewById(R.id.cmgame_sdk_name_tv)).getText().toString());
        // a game the SDK does not know keeps an empty, unclickable row
        View unknown = list.getChildAt(ids.size() - 1);
        assertEquals("", ((TextView) unknown.findViewById(R.id.cmgame_sdk_name_tv)).getText().toString());
        second.performClick();
        assertEquals(ids.get(1), clicked[0]);
    }
}
