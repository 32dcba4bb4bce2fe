// Stand-in for Fragmentation (me.yokeyword.fragmentation): a start with a tag.
package me.yokeyword.fragmentation;

/**
 * Only the tag is honoured here; the library's ExtraTransaction also sets animations.
 */
public class ExtraTransaction {
    private final SupportFragmentDelegate delegate;
    private String tag;

    ExtraTransaction(SupportFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    public ExtraTransaction setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void start(ISupportFragment toFragment) {
        delegate.startFragment(toFragment, tag, false);
    }
}
