package app.data;

/** A party of the rewarded unlock; the reward listeners read it back as the home screen. */
public interface RewardGrantListener {
}
