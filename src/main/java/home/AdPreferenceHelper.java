package home;

import app.data.RewardLoadListener;

/** The screen that keeps the reward counts while the rewarded ad loads. */
public interface AdPreferenceHelper extends RewardLoadListener {
}
