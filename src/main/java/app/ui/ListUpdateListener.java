package app.ui;

import java.util.ArrayList;

/**
 * Receives the sections of a loaded info module page, or the message of a failed load.
 */
interface ListUpdateListener {
    void forwardListUpdate(ArrayList<CountProvider> entityCounts, ArrayList<CountProvider> entityPromotions, boolean hasNext);

    void forwardMessage(String message);
}
