package home;

import app.data.RewardGrantListener;

/** The screen whose item a reward unlocks. */
public interface ItemFragment extends RewardGrantListener {
}
