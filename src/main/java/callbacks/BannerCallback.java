package callbacks;

/**
 * The screen a banner waterfall reports to. The banner listeners take it as a SplashActivity and
 * mark its ad as showable once the banner loaded or failed.
 */
public interface BannerCallback {
}
