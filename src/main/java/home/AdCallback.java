package home;

import app.data.RewardDismissListener;

/** The screen told when the rewarded ad closes. */
public interface AdCallback extends RewardDismissListener {
}
