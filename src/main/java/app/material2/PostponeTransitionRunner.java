/*
 * Starts the activity's postponed enter transition. Every kind takes the same branch;
 * MaterialListFragment passes 0 and TattooMaterialListFragment passes 1.
 */
package app.material2;

import androidx.fragment.app.t_2;

public final class PostponeTransitionRunner implements Runnable
{
    public final int kind;
    public final t_2 activity;

    public PostponeTransitionRunner(t_2 activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            default:
            case 0:
            case 1:
                activity.startPostponedEnterTransition();
                break;
        }
    }
}
