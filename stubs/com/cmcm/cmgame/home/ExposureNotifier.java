// Stand-in for the CM game SDK's ExposureNotifier (com.cmcm.cmgame.home, not served by any
// registry): asks each registered game card to check whether it is on screen.
package com.cmcm.cmgame.home;

import java.util.ArrayList;
import java.util.List;

public class ExposureNotifier {
    private static final ExposureNotifier INSTANCE = new ExposureNotifier();
    private final List<Listener> listeners = new ArrayList<>();

    public static ExposureNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** A new game list drops the cards of the one before. */
    public void clear() {
        listeners.clear();
    }

    public void checkExposure() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onCheckExposure();
        }
    }

    public interface Listener {
        void onCheckExposure();
    }
}
