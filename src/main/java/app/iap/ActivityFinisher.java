/*
 * A Runnable that finishes the given Activity when run; the case for mode 0 and the default branch
 * both call finish(), so the mode value does not change the outcome.
 */
package app.iap;



import android.app.Activity;

public final class ActivityFinisher implements Runnable {
    public final Activity activity;
    public final int mode;


    public ActivityFinisher(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void run() {

        switch(this.mode) {
            case 0: {
                this.activity.finish();
                break;
            }

            default: {
                this.activity.finish();
                break;
            }
        }
    }
}
