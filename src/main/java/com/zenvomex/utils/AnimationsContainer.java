/*
 * Plays a sequence of logo drawables once on an ImageView, advancing one frame per Handler tick.
 * AnimationsContainer is a lazily created singleton holding the frame table, and
 * createProgressDialogAnim wraps a view in a FramesSequenceAnimation, which shows the first frame
 * at once and sizes a reusable bitmap from it. start posts a runnable that reschedules itself
 * every 35 ms and decodes the next frame into that bitmap. The loop ends after the last frame,
 * after stop, or once the view has been collected, and then notifies the optional listener.
 */
package com.zenvomex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import com.zenvomex.R;

import java.lang.ref.SoftReference;

public class AnimationsContainer {

    /**
     * 97 frames in play order. Frame 0 also sets the size and config of the reused decode bitmap.
     */
    private int[] mProgressAnimFrames = { R.drawable.logo_0001, R.drawable.logo_0002,
            R.drawable.logo_0003, R.drawable.logo_0004, R.drawable.logo_0005, R.drawable.logo_0006, R.drawable.logo_0007,
            R.drawable.logo_0008, R.drawable.logo_0009, R.drawable.logo_0010, R.drawable.logo_0011, R.drawable.logo_0012,
            R.drawable.logo_0013, R.drawable.logo_0014, R.drawable.logo_0015, R.drawable.logo_0016, R.drawable.logo_0017,
            R.drawable.logo_0018, R.drawable.logo_0019, R.drawable.logo_0020, R.drawable.logo_0021, R.drawable.logo_0022,
            R.drawable.logo_0023, R.drawable.logo_0024, R.drawable.logo_0025, R.drawable.logo_0026, R.drawable.logo_0027,
            R.drawable.logo_0028, R.drawable.logo_0029, R.drawable.logo_0030, R.drawable.logo_0031, R.drawable.logo_0032,
            R.drawable.logo_0033, R.drawable.logo_0034, R.drawable.logo_0035, R.drawable.logo_0036, R.drawable.logo_0037,
            R.drawable.logo_0038, R.drawable.logo_0039, R.drawable.logo_0040, R.drawable.logo_0041, R.drawable.logo_0042,
            R.drawable.logo_0043, R.drawable.logo_0044, R.drawable.logo_0045, R.drawable.logo_0046, R.drawable.logo_0047,
            R.drawable.logo_0048, R.drawable.logo_0049, R.drawable.logo_0050, R.drawable.logo_0051, R.drawable.logo_0052,
            R.drawable.logo_0053, R.drawable.logo_0054, R.drawable.logo_0055, R.drawable.logo_0056, R.drawable.logo_0057,
            R.drawable.logo_0058, R.drawable.logo_0059, R.drawable.logo_0060, R.drawable.logo_0061, R.drawable.logo_0062,
            R.drawable.logo_0063, R.drawable.logo_0064, R.drawable.logo_0065, R.drawable.logo_0066, R.drawable.logo_0067,
            R.drawable.logo_0068,R.drawable.logo_0069,R.drawable.logo_0070,R.drawable.logo_0071,R.drawable.logo_0072,
            R.drawable.logo_0073,R.drawable.logo_0074,R.drawable.logo_0075,R.drawable.logo_0076,R.drawable.logo_0077,
            R.drawable.logo_0078,R.drawable.logo_0079,R.drawable.logo_0080,R.drawable.logo_0081,R.drawable.logo_0082,
            R.drawable.logo_0083, R.drawable.logo_0084,R.drawable.logo_0085,R.drawable.logo_0086,R.drawable.logo_0087,
            R.drawable.logo_0088,R.drawable.logo_0089,R.drawable.logo_0090,R.drawable.logo_0091,R.drawable.logo_0092,
            R.drawable.logo_0093,R.drawable.logo_0094,R.drawable.logo_0095,R.drawable.logo_0096,R.drawable.logo_0097,
    };

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static AnimationsContainer mInstance;

    private AnimationsContainer() {};

    public static AnimationsContainer getInstance() {
        if (mInstance == null)
            mInstance = new AnimationsContainer();

        return mInstance;
    }



    /**
     * Each call builds a fresh animation bound to the given view, which switches that view to the
     * first frame immediately.
     */
    public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView) {
        return new FramesSequenceAnimation(imageView, mProgressAnimFrames, 40);
    }

    /**
     * Handles an image view and plays a set of given frames (i.e., creates frame-by-frame animation).<br><br>
     *
     * Given a set of drawables (frames) and an image view, handles the animation of that frames set,
     * for the image view. Exposes simple control methods (such as 'start' and 'stop').<br><br>
     *
     * When created, shows the first frame - a preparation for the animation start.
     */
    public class FramesSequenceAnimation {
        private int[] mFrames; // Animation frames
        private int mIndex; // Current frame index
        private boolean mShouldRun; // Defines if the animation should run
        private boolean mIsRunning; // Is the animation currently running
        /**
         * Decode target shared by every frame; it is set to null after a failed decode, which
         * sends all later frames through setImageResource.
         */
        private Bitmap mBitmap=null;
        /**
         * inBitmap makes BitmapFactory write each frame into mBitmap instead of allocating a new
         * bitmap, and inMutable is required for that reuse.
         */
        private BitmapFactory.Options mBitmapOptions;
        private Handler mHandler; // Animation handler
        private int mDelayMillis; // Delay (in millis) between animation frames
        private OnAnimationStoppedListener mOnAnimationStoppedListener;
        private SoftReference<ImageView> mSoftReferenceImageView; // Used to protect against memory leaks
        /**
         * @param imageView   {@link android.widget.ImageView} Image view to check for tasks against
         * @param frames      Animation frames
         * @param fps         Unused; the delay between frames is fixed
         */
        public FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {
            // The Handler binds to the looper of the constructing thread, so every tick, and every
            // view update in it, runs on that thread.
            mHandler = new Handler();
            mFrames = frames;
            // Starting at -1 makes the first getNext call return frame 0.
            mIndex = -1;
            mSoftReferenceImageView = new SoftReference<>(imageView);
            mShouldRun = false;
            mIsRunning = false;
            mDelayMillis = 35;
            // The cast below requires this first resource to load as a BitmapDrawable, or the
            // constructor throws ClassCastException.
            imageView.setImageResource(mFrames[0]);

            // Reusable bitmap of the frame size, decoded frames are written into it
            Bitmap bmm = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            mBitmap = Bitmap.createBitmap(bmm.getWidth(), bmm.getHeight(), bmm.getConfig());

            mBitmapOptions = new BitmapFactory.Options();
            mBitmapOptions.inBitmap = mBitmap;
            mBitmapOptions.inMutable = true;
            mBitmapOptions.inSampleSize = 1;
        }
        public void setmOnAnimationStoppedListener(OnAnimationStoppedListener listener){
            mOnAnimationStoppedListener = listener;
        }
        /**
         * Advances and returns the next drawable id. Past the end it resets to -1 and returns -1:
         * with 97 frames the 98th call returns -1 and the 99th returns frame 0 again.
         */
        private int getNext() {
            mIndex++;
            if (mIndex >= mFrames.length){
                mIndex = -1;
                return -1;
            }
            return mFrames[mIndex];
        }
        /**
         * Starts the animation
         */
        public synchronized void start() {
            // The flag is set before the check, so calling start while a stop is still pending
            // keeps the current loop alive instead of posting a second one.
            mShouldRun = true;
            if (mIsRunning)
                return;


            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ImageView imageView = mSoftReferenceImageView.get();
                    // This is the only exit that clears mIsRunning and fires the listener; the
                    // other exits leave a tick already posted that will arrive here.
                    if (!mShouldRun || imageView == null) {
                        mIsRunning = false;
                        if (mOnAnimationStoppedListener!= null)
                            mOnAnimationStoppedListener.AnimationStopped();
                        return;
                    }
                    // The primary colour is applied as an SRC_ATOP filter on every frame, tinting
                    // the logo.
                    int color = imageView.getResources().getColor(R.color.colorPrimary);

                    mIsRunning = true;
                    // Rescheduling happens before drawing, so while the view is not shown the loop
                    // keeps ticking without advancing a frame.
                    mHandler.postDelayed(this, mDelayMillis);

                    if (imageView.isShown()) {
                        int imageRes = getNext();
                        // End of sequence: clearing the flag lets the tick posted above finish the
                        // loop and notify the listener.
                        if (imageRes == -1){
                            mShouldRun = false;
                            return;
                        }

                        if (mBitmap != null) {
                            Bitmap bitmap = null;
                            try {
                                // On success BitmapFactory returns the mBitmap object itself,
                                // refilled with this frame's pixels.
                                bitmap = BitmapFactory.decodeResource(imageView.getResources(), imageRes, mBitmapOptions);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (bitmap != null){
                                imageView.setImageBitmap(bitmap);
                                imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                            }else{
                                imageView.setImageResource(imageRes);
                                imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                                // After a failed decode the reuse bitmap is released and dropped,
                                // so every later frame takes the setImageResource branch.
                                mBitmap.recycle();
                                mBitmap = null;
                            }
                        } else {
                            imageView.setImageResource(imageRes);
                            imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        }

                    }
                }
            };

            mHandler.post(runnable);
        }

        /**
         * Stops the animation
         */
        public synchronized void stop() {
            // Only clears the flag. The loop ends on its next tick, at most one delay later, and
            // only then is the listener called.
            mShouldRun = false;
        }
     }
}
