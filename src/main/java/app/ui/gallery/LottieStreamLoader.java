package app.ui.gallery;

import com.airbnb.lottie.LottieAnimationView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;

/**
 * Loads a Lottie animation from a file stream into a {@link CardViewHolder}.
 *
 * <p>- Implements {@link Runnable}.
 *
 * <p>- Uses {@link LottieAnimationView#f} to load the animation stream into the ViewHolder's Lottie view.
 */
public final class LottieStreamLoader implements Runnable {

    /**
     * Type 0 targets lottieBinding.animationView and any other value targets
     * contentBinding.thirdView. The holder must have that binding set, or run throws
     * NullPointerException.
     */
    public final int type;
    public final File file;
    public final InputStream stream;
    public final CardViewHolder holder;

    // Constructor to initialize the Lottie loader with the file, stream, and view holder
    public LottieStreamLoader(File file, BufferedInputStream stream, CardViewHolder holder, int type) {
        this.type = type;
        this.file = file;
        this.stream = stream;
        this.holder = holder;
    }

    /**
     * run works on views, so it has to execute on the main thread.
     */
    @Override
    public final void run() {
        switch (type) {
            case 0:
                // When the file is gone or no stream was opened, nothing is loaded and the view
                // keeps whatever it already shows.
                if (file.exists() && stream != null) {
                    // Load the animation into the LottieAnimationView
                    holder.lottieBinding.animationView.setAnimation(stream, null);
                    holder.lottieBinding.animationView.playAnimation();
                    // Repeat the animation indefinitely
                    holder.lottieBinding.animationView.setRepeatCount(-1);
                }
                break;
            default:
                if (file.exists() && stream != null) {
                    // Load the animation into the LottieAnimationView
                    ((LottieAnimationView) holder.contentBinding.thirdView).setAnimation(stream, null);
                    ((LottieAnimationView) holder.contentBinding.thirdView).playAnimation();
                    // Repeat the animation indefinitely
                    ((LottieAnimationView) holder.contentBinding.thirdView).setRepeatCount(-1);
                }
        }
    }
}
