// Stand-in for Fragmentation (me.yokeyword.fragmentation): the enter/exit animation resources.
package me.yokeyword.fragmentation.anim;

/**
 * Unlike the library's class, it is not Parcelable and has no getters.
 */
public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
