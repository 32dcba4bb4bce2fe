/*
 * Hosts one pager navigator at a time in a FrameLayout and passes page scroll, selection and
 * scroll-state events on to it. Each attach method builds a fresh CommonNavigator whose adapter
 * creates the title views and the indicator from the arguments, then hands it to setNavigator,
 * which detaches and removes whatever was shown before. Title clicks switch the ViewPager stored
 * by attachViewPager, and that pager's listener sends the resulting events back through
 * mNavigator. A navigator must be installed and a pager attached before titles and indicator
 * follow swipes and clicks. The overloads differ in title view type, text sizing, colour form,
 * adjust mode and indicator shape.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespKightCenter;
import com.quavoza.www.net.bean.resp.RespRedPacketConfig;
import com.quavoza.www.ui.widget.BackColorPagerTitleView;
import com.quavoza.www.ui.widget.ColorFlipPagerTitleView;
import com.quavoza.www.ui.widget.HomeTabTitleView;
import com.quavoza.www.ui.widget.MyCommonPagerTitleView;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ScreenDimenUtil;
import com.quavoza.www.util.ViewUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Extends FrameLayout so the navigator's view can be added as a full-size child. After
 * setNavigator runs, the layout holds at most that one child, because every earlier child is
 * removed first.
 */
public class MagicIndicator extends FrameLayout {

    /**
     * The navigator currently installed, or null until the first setNavigator call. Every relay
     * method and every pager callback checks it for null, so events that arrive before a navigator
     * exists are dropped without error rather than queued.
     */
    private IPagerNavigator mNavigator;
    /**
     * The pager that title clicks switch. Only attachViewPager sets it, and onDetachedFromWindow
     * clears it. Click handlers read this field when the click happens, not when the title is
     * built, so attachViewPager may be called before or after any attach method.
     */
    private ViewPager mViewPager;
    /**
     * Public handle to the CommonNavigator built by the four overloads that assign it. The other
     * attach methods leave it as it was, so after one of them runs this field can point to a
     * navigator that is no longer installed in the layout.
     */
    public CommonNavigator commNav;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Manual relay for callers that collect page events themselves instead of calling
     * attachViewPager. Per ViewPager's contract, positionOffset is the fraction from 0 to 1
     * scrolled from position toward the next page, and positionOffsetPixels is the same distance
     * in pixels.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * Passes a newly selected page index to the navigator. The navigator moves its indicator and
     * title states to that index. Nothing happens while no navigator is set.
     */
    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    /**
     * Passes the pager's scroll state, one of ViewPager's idle, dragging or settling constants, to
     * the navigator. Nothing happens while no navigator is set.
     */
    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }

    /**
     * Returns the installed navigator, which is null until setNavigator has run once.
     */
    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    /**
     * Passing the instance already installed returns at once, so its view is not removed and
     * re-added and its attach hooks do not run a second time.
     */
    public void setNavigator(IPagerNavigator navigator) {
        if (mNavigator == navigator) {
            return;
        }
        // The old navigator is told it is detached while it is still held in mNavigator and still
        // a child here. This has to happen before the field is overwritten on the next line and
        // before its view is removed.
        if (mNavigator != null) {
            mNavigator.onDetachFromMagicIndicator();
        }
        mNavigator = navigator;
        // Clears every child, including any view a caller added, so the navigator becomes the only
        // content. A null navigator leaves the layout empty.
        removeAllViews();
        // Only a navigator that is itself a View is added, at MATCH_PARENT in both directions. A
        // non-View navigator still becomes mNavigator and still receives relayed events, but it is
        // never added and never told it is attached.
        if (mNavigator instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView((View) mNavigator, lp);
            // Attach is signalled after addView, so the navigator already has this layout as its
            // parent. CommonNavigator builds its title views and indicator from its adapter at
            // this step.
            mNavigator.onAttachToMagicIndicator();
        }
    }


    /**
     * Stores the pager for title clicks and registers a listener that forwards the pager's three
     * page events. The listener reads mNavigator each time an event fires, so a later attach call
     * that swaps the navigator needs no new registration on the pager.
     */
    public void attachViewPager(final ViewPager viewPager) {

        mViewPager = viewPager;

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (mNavigator != null) {
                    mNavigator.onPageScrolled(i, v, i1);
                }
            }

            @Override
            public void onPageSelected(int i) {
                if (mNavigator != null) {
                    mNavigator.onPageSelected(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (mNavigator != null) {
                    mNavigator.onPageScrollStateChanged(i);
                }
            }
        });
    }

    /**
     * 自定义的滑动块
     *
     * @param indicatorColor 设置颜色
     */
    public void attachLinePagerIndicator(
            final String[] tabs,
            final String textColor,
            final String selectTextClor,
            final float selTextSize,
            final float normalTextSize,
            final String indicatorColor,
            boolean adjustMode) {
        // Form with text sizes in dp, converted to pixels, and a fixed 97 by 23 dp line with 14 dp
        // corners in indicatorColor. Colours are strings for Color.parseColor. An unrecognised
        // string throws IllegalArgumentException when a title or the indicator is built, not when
        // this method is called.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // adjustMode is passed straight through. When it is on, the library spreads titles evenly
        // across the width; when it is off, the titles form a strip that can scroll.
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null array yields a count of zero, so getTitleView is never asked for an index
                // and the null array is never read.
                return tabs == null ? 0 : tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                //设置标题行格式
                RoomClipPagerTitleView clipPagerTitleView = new RoomClipPagerTitleView(context);
                // The navigator asks only for indices from 0 to getCount() - 1, so index always
                // falls inside tabs.
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setNormalColor(Color.parseColor(textColor));
                clipPagerTitleView.setSelectedColor(Color.parseColor(selectTextClor));
                // Both sizes go through UIUtil.dip2px before being set. For example, 16 dp on a
                // density-3 screen becomes (int)(16 × 3 + 0.5) = 48 px. The text size set after
                // them is the normal size.
                clipPagerTitleView.setSelectedSize(UIUtil.dip2px(getContext(), selTextSize));
                clipPagerTitleView.setNormalSize(UIUtil.dip2px(getContext(), normalTextSize));
                clipPagerTitleView.setTextSize(UIUtil.dip2px(getContext(), normalTextSize));
                // Clicking a title moves the pager to that title's index. The pager's listener
                // then reports the change back through mNavigator, which moves the indicator.
                // While no pager is attached the click does nothing.
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }

                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                // Sizes here use ViewUtil.convertDIP2PX with fixed dp values. No setMode call is
                // made, unlike most other forms, so the library's default mode decides how
                // lineWidth is applied.
                linePagerIndicator.setRoundRadius(ViewUtil.convertDIP2PX(context, 14));
                linePagerIndicator.setLineWidth(ViewUtil.convertDIP2PX(context, 97));
                linePagerIndicator.setLineHeight(ViewUtil.convertDIP2PX(context, 23));
                linePagerIndicator.setColors(Color.parseColor(indicatorColor));
                return linePagerIndicator;
            }
        });

        setNavigator(commonNavigator);
    }


    /**
     * 自定义的滑动块
     *
     * @param indicatorColor 設置顏色
     */
    public void attachLinePagerIndicator(
            final String[] tabs,
            final String textColor,
            final String selectTextClor,
            final float selTextSize,
            final float normalTextSize,
            final String indicatorColor,
            final float lineHeight,
            final float lineWidth,
            final float roundRaidius) {
        // Adjust mode is always on in this form. Titles are scale-transition views, and the line
        // has its height, width and corner radius given in dp by the caller.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                // The full text size is selTextSize. setMinScale below receives normalTextSize /
                // selTextSize; for example 14 and 18 give about 0.78. A selTextSize of 0 makes
                // that ratio infinite or NaN.
                clipPagerTitleView.setTextSize(selTextSize);
                // Removes all padding from each title view.
                clipPagerTitleView.setPadding(0, 0, 0, 0);
                clipPagerTitleView.setNormalColor(Color.parseColor(textColor));
                clipPagerTitleView.setSelectedColor(Color.parseColor(selectTextClor));
                clipPagerTitleView.setMinScale(normalTextSize / selTextSize);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                // MODE_EXACTLY makes the line exactly lineWidth wide, centred on its title,
                // instead of following the title's own width.
                linePagerIndicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, lineWidth));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, roundRaidius));
                // With an accelerating start edge and a decelerating end edge, the two ends of the
                // line move at different rates during a swipe. The line stretches as it leaves one
                // title and shrinks back as it reaches the next.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor(indicatorColor));
                return linePagerIndicator;
            }
        });

        setNavigator(commonNavigator);
    }


    /**
     * 自定义的滑动块
     *
     * @param tabs           菜单
     * @param textColor      文字颜色
     * @param selectTextClor 選中文字颜色
     * @param selTextSize    设置选中文字大小
     */
    public void attachLinePagerIndicator(
            final String[] tabs,
            final String textColor,
            final String selectTextClor,
            final float selTextSize,
            final float extraSize) {
        // Adjust mode is off, so titles form a scrollable strip. The 12 dp right padding leaves
        // space after the last title.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setRightPadding(DpUtil.dp2px(12));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BackColorPagerTitleView backColorPagerTitleView = new BackColorPagerTitleView(context);
                backColorPagerTitleView.setText(tabs[index]);
                // selTextSize is the only text size applied to these titles.
                backColorPagerTitleView.setTextSize(selTextSize);
                // Fake bold thickens the glyphs through the Paint, without needing a bold
                // typeface.
                backColorPagerTitleView.getPaint().setFakeBoldText(true);
                // Every title gets the same width of 60 dp, whatever the length of its text.
                backColorPagerTitleView.setWidth(DpUtil.dp2px(60));
                backColorPagerTitleView.setNormalColor(Color.parseColor(textColor));
                backColorPagerTitleView.setSelectedColor(Color.parseColor(selectTextClor));
                backColorPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return backColorPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                linePagerIndicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                // Height, width and corner radius are all 0 dp, and no colours are set, so the
                // line has no area and draws nothing visible. The selected tab is marked by the
                // title views alone.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 0));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 0));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 0));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }
        });

        setNavigator(commonNavigator);
    }



    public void attachLinePagerIndicator(
            final String[] tabs,
            final String normalColor,
            final String selectedColor,
            final float lineHeight,
            final float lineWidth,
            final float roundRaidius,
            final String indicatorColor,
            boolean isAdjustMode) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Pivot 0.65 means that when the title strip scrolls, the selected title is brought to 65%
        // of the strip's width rather than its centre.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(isAdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                                       @Override
                                       public int getCount() {
                                           return tabs == null ? 0 : tabs.length;
                                       }

                                       @Override
                                       public IPagerTitleView getTitleView(Context context, final int index) {
                                           // Colour-flip titles in fake bold. This form sets no
                                           // text size, so titles keep the title view's default
                                           // size.
                                           ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                                           colorFlipPagerTitleView.setText(tabs[index]);
                                           colorFlipPagerTitleView.getPaint().setFakeBoldText(true);
                                           colorFlipPagerTitleView.setNormalColor(Color.parseColor(normalColor));
                                           colorFlipPagerTitleView.setSelectedColor(Color.parseColor(selectedColor));
                                           colorFlipPagerTitleView.setOnClickListener(new OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   if (mViewPager != null) {
                                                       mViewPager.setCurrentItem(index);
                                                   }
                                               }
                                           });
                                           return colorFlipPagerTitleView;
                                       }


                                       @Override
                                       public IPagerIndicator getIndicator(Context context) {
                                           net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                                           linePagerIndicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                                           // lineHeight, lineWidth and roundRaidius are dp values
                                           // converted by UIUtil.dip2px. For example, a lineWidth
                                           // of 20 on a density-3 screen gives (int)(60.5) = 60
                                           // px.
                                           linePagerIndicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
                                           linePagerIndicator.setLineWidth(UIUtil.dip2px(context, lineWidth));
                                           linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, roundRaidius));
                                           linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                                           linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                                           // A string that Color.parseColor cannot read throws
                                           // here when the navigator builds its indicator.
                                           linePagerIndicator.setColors(Color.parseColor(indicatorColor));
                                           return linePagerIndicator;
                                       }
                                   }
        );

        setNavigator(commonNavigator);
    }


    public void attachLinePagerIndicator(
            final String[] tabs,
            final String normalColor,
            final String selectedColor,
            final float lineHeight,
            final float lineWidth,
            final float roundRaidius,
            final String indicatorColor,
            boolean isAdjustMode,
            float normalSize) {
        // Same layout as the previous overload, with two differences: each title gets normalSize
        // as its text size, and the line is offset 2 dp vertically through setYOffset.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(isAdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                                       @Override
                                       public int getCount() {
                                           return tabs == null ? 0 : tabs.length;
                                       }

                                       @Override
                                       public IPagerTitleView getTitleView(Context context, final int index) {
                                           ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                                           colorFlipPagerTitleView.setText(tabs[index]);
                                           colorFlipPagerTitleView.getPaint().setFakeBoldText(true);
                                           colorFlipPagerTitleView.setNormalColor(Color.parseColor(normalColor));
                                           colorFlipPagerTitleView.setSelectedColor(Color.parseColor(selectedColor));
                                           // normalSize goes through the title view's
                                           // single-argument setTextSize without any dp conversion
                                           // in this method.
                                           colorFlipPagerTitleView.setTextSize(normalSize);
                                           colorFlipPagerTitleView.getPaint().setFakeBoldText(true);
                                           colorFlipPagerTitleView.setOnClickListener(new OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   if (mViewPager != null) {
                                                       mViewPager.setCurrentItem(index);
                                                   }
                                               }
                                           });
                                           return colorFlipPagerTitleView;
                                       }


                                       @Override
                                       public IPagerIndicator getIndicator(Context context) {
                                           net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                                           linePagerIndicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                                           linePagerIndicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
                                           linePagerIndicator.setLineWidth(UIUtil.dip2px(context, lineWidth));
                                           linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, roundRaidius));
                                           linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                                           linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                                           linePagerIndicator.setColors(Color.parseColor(indicatorColor));
                                           // The 2 dp vertical offset is converted with
                                           // UIUtil.dip2px like the other line sizes.
                                           linePagerIndicator.setYOffset(UIUtil.dip2px(context, 2));
                                           return linePagerIndicator;
                                       }
                                   }
        );

        setNavigator(commonNavigator);
    }


    /**
     * This form builds the navigator with the caller's context instead of getContext() and never
     * sets adjust mode, so the library default applies.
     */
    public void attachLinePagerIndicator(final String[] tabs, final Context context, final int textSize, final Integer... colors) {
        CommonNavigator mCommonNavigator = new CommonNavigator(context);
        CommonNavigatorAdapter idNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);


                // Normal and selected colours are the same resource, so a title's colour does not
                // change when it is selected.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_9));

                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_9));
                simplePagerTitleView.setText(tabs[index]);
                // COMPLEX_UNIT_DIP makes textSize a dp value, unlike the single-argument
                // setTextSize calls in other forms.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // This unqualified LinePagerIndicator is the class resolved in this package, not
                // the fully qualified library class used elsewhere. Its mode is set to 2, and its
                // sizes come from DpUtil.dp2px.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setXOffset(DpUtil.dp2px(10));
                linePagerIndicator.setYOffset(DpUtil.dp2px(0));
                linePagerIndicator.setLineWidth(DpUtil.dp2px(18));
                linePagerIndicator.setLineHeight(DpUtil.dp2px(4));
                linePagerIndicator.setRoundRadius(DpUtil.dp2px(10));
                // colors is the varargs array passed on as it arrived. A call that supplies no
                // colours passes an empty array.
                linePagerIndicator.setColors(colors);
                return linePagerIndicator;
            }

            @Override
            public int getCount() {

                // tabs must not be null here, because getCount reads its length directly, unlike
                // the null-guarded forms.
                return tabs.length;
            }
        };
        mCommonNavigator.setAdapter(idNavigatorAdapter);
        setNavigator(mCommonNavigator);
    }



    /**
     * Colours here are resolved colour ints rather than strings, so no parsing can fail. Adjust
     * mode is always on, spreading the titles evenly.
     */
    public void attachLinePagerIndicator(final String[] tabs, final Context context, final int normalColor, final int selectColor, final int textSize, final int type) {
        CommonNavigator mCommonNavigator = new CommonNavigator(context);
        mCommonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter idNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyClipPagerTitleView clipPagerTitleView = new MyClipPagerTitleView(context);
                clipPagerTitleView.setNormalColor(normalColor);
                clipPagerTitleView.setSelectedColor(selectColor);
                clipPagerTitleView.setText(tabs[index]);
                // Text size is given in dp through COMPLEX_UNIT_DIP, and padding is removed so the
                // text alone sets each title's content size.
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                clipPagerTitleView.setPadding(0, 0, 0, 0);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setXOffset(DpUtil.dp2px(10));
                linePagerIndicator.setYOffset(DpUtil.dp2px(4));
                linePagerIndicator.setLineWidth(DpUtil.dp2px(10));
                linePagerIndicator.setLineHeight(DpUtil.dp2px(4));
                linePagerIndicator.setRoundRadius(DpUtil.dp2px(10));
                // Both colour entries are the same resource, so the line shows a single colour
                // throughout.
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.mac_red), ContextCompat.getColor(context, R.color.mac_red));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public int getCount() {

                return tabs.length;
            }
        };
        mCommonNavigator.setAdapter(idNavigatorAdapter);
        setNavigator(mCommonNavigator);
    }


    /**
     * Same structure as the previous overload. The one difference is the line colour, which is
     * parsed from a fixed hex literal instead of read from a colour resource.
     */
    public void attachLinePagerShareUserIndicator(final String[] tabs, final Context context, final int normalColor, final int selectColor, final int textSize, final int type) {
        CommonNavigator mCommonNavigator = new CommonNavigator(context);
        mCommonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter idNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyClipPagerTitleView clipPagerTitleView = new MyClipPagerTitleView(context);
                clipPagerTitleView.setNormalColor(normalColor);
                clipPagerTitleView.setSelectedColor(selectColor);
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                clipPagerTitleView.setPadding(0, 0, 0, 0);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setXOffset(DpUtil.dp2px(10));
                linePagerIndicator.setYOffset(DpUtil.dp2px(4));
                linePagerIndicator.setLineWidth(DpUtil.dp2px(10));
                linePagerIndicator.setLineHeight(DpUtil.dp2px(4));
                linePagerIndicator.setRoundRadius(DpUtil.dp2px(10));
                linePagerIndicator.setColors(Color.parseColor("#7459FF"));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public int getCount() {

                return tabs.length;
            }
        };
        mCommonNavigator.setAdapter(idNavigatorAdapter);
        setNavigator(mCommonNavigator);
    }


    //linePagerIndicator
    public void attachLinePagerIndicator(final List<String> tabs, final Context context) {

        // List form built with the caller's context. Titles use fixed colour resources and a text
        // size of 18, and each is given an equal share of the screen width.
        CommonNavigator mCommonNavigator = new CommonNavigator(context);
        CommonNavigatorAdapter idNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyClipPagerTitleView clipPagerTitleView = new MyClipPagerTitleView(context);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_5));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.textColor));
                clipPagerTitleView.setText(tabs.get(index));
                clipPagerTitleView.setTextSize(18);
                // Each title's width is (screen width − dp2px(30)) / tab count. If
                // getScreenWdith() returns 1080 and dp2px(30) returns 90, three tabs get (1080 −
                // 90) / 3 = 330 px each. The count is never 0 here, because this method is only
                // called for indices below tabs.size(). The result is stored in a local named
                // padding.
                int padding = (ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(30)) / tabs.size();
                clipPagerTitleView.setWidth(padding);
                clipPagerTitleView.setPadding(0, 0, 0, 0);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setXOffset(DpUtil.dp2px(10));
                linePagerIndicator.setYOffset(DpUtil.dp2px(0));
                linePagerIndicator.setLineWidth(DpUtil.dp2px(20));
                linePagerIndicator.setLineHeight(DpUtil.dp2px(5));
                linePagerIndicator.setRoundRadius(DpUtil.dp2px(10));
                // Two colour resources are passed, so the line receives two colours; how it uses
                // them is decided inside LinePagerIndicator.
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_7), ContextCompat.getColor(context, R.color.color_8));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public int getCount() {

                // tabs must not be null, because size() is called on it without a guard.
                return tabs.size();
            }
        };
        mCommonNavigator.setAdapter(idNavigatorAdapter);
        setNavigator(mCommonNavigator);
    }


    //LineIndicator
    public void attachLinePagerIndicator(
            final List<String> tabs,
            final String textColor,
            final String selectTextClor,
            final float maxTextSize,
            final float minTextSize,
            final String indicatorColor) {
        // Shorthand that forwards to the next overload with adjust mode on and -1 as the final int
        // argument.
        attachLinePagerIndicator(tabs, textColor, selectTextClor, maxTextSize, minTextSize, indicatorColor, true, -1);
    }

    //LineIndicator
    public void attachLinePagerIndicator(
            final List<String> tabs,
            final String textColor,
            final String selectTextClor,
            final float maxTextSize,
            final float minTextSize,
            final String indicatorColor,
            boolean isAdjustMode,
            int padding) {
        // Besides being installed, this navigator is recorded in the public commNav field so
        // callers can reach it after the method returns.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(isAdjustMode);
        commNav = commonNavigator;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives no tabs, so get(index) below is never reached for it.
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setText(tabs.get(index));
                clipPagerTitleView.setTextSize(maxTextSize);
                // Each title gets 8 dp of padding on its left and right sides.
                int padding = ViewUtil.convertDIP2PX(context, 8);
                clipPagerTitleView.setPadding(padding, 0, padding, 0);
                clipPagerTitleView.setNormalColor(Color.parseColor(textColor));
                clipPagerTitleView.setSelectedColor(Color.parseColor(selectTextClor));
                // minTextSize / maxTextSize sets the minimum scale. For example, 14 and 18 give
                // about 0.78. A maxTextSize of 0 makes the ratio infinite or NaN.
                clipPagerTitleView.setMinScale(minTextSize / maxTextSize);
                clipPagerTitleView.setBlod(true);
                // Bottom gravity places each title's text at the bottom edge of its view.
                clipPagerTitleView.setGravity(Gravity.BOTTOM);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                // The line is exactly 10 by 4 dp with 3 dp corners, offset 2 dp vertically.
                linePagerIndicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setRoundRadius(ViewUtil.convertDIP2PX(context, 3));
                linePagerIndicator.setLineWidth(ViewUtil.convertDIP2PX(context, 10));
                linePagerIndicator.setLineHeight(ViewUtil.convertDIP2PX(context, 4));
                linePagerIndicator.setColors(Color.parseColor(indicatorColor));
                linePagerIndicator.setYOffset(ViewUtil.convertDIP2PX(context, 2));
                return linePagerIndicator;
            }
        });

        setNavigator(commonNavigator);
    }


    //HomeTabIndicator
    public void attachHomePagerIndicator(
            final List<String> tabs,
            final String textColor,
            final String selectTextClor,
            final float maxTextSize,
            final float minTextSize,
            boolean isAdjustMode,
            int indicatorDres) {
        // Home form: scale titles at normal weight, with an indicator drawn from the drawable
        // resource indicatorDres instead of a line.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(isAdjustMode);
        commNav = commonNavigator;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setText(tabs.get(index));
                clipPagerTitleView.setTextSize(maxTextSize);
                clipPagerTitleView.setNormalColor(Color.parseColor(textColor));
                clipPagerTitleView.setSelectedColor(Color.parseColor(selectTextClor));
                clipPagerTitleView.setMinScale(minTextSize / maxTextSize);
                // Fake bold is switched off explicitly, so titles render at normal weight.
                clipPagerTitleView.getPaint().setFakeBoldText(false);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator commonPagerIndicator = new CommonPagerIndicator(getContext());
                // ContextCompat.getDrawable throws Resources.NotFoundException if indicatorDres is
                // not a valid drawable id. The error surfaces when the navigator builds its
                // indicator. Mode 0 is passed on as given.
                commonPagerIndicator.setIndicatorDrawable(ContextCompat.getDrawable(getContext(), indicatorDres));
                commonPagerIndicator.setMode(0);
                return commonPagerIndicator;
            }
        });

        setNavigator(commonNavigator);
    }


    //LineIndicator
    public void attachLinePagerIndicator(
            final List<String> tabs,
            final String textColor,
            final String selectTextClor,
            final float maxTextSize,
            final float minTextSize,
            int indicatorDres,
            boolean adjustMode,
            int bmpWidth,
            int bmpHeight

    ) {
        // Drawable-indicator form with HomeTabTitleView titles. setIndicatorOnTop(true) draws the
        // indicator above the title views rather than beneath them.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setIndicatorOnTop(true);
        commNav = commonNavigator;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomeTabTitleView clipPagerTitleView = new HomeTabTitleView(context);
                clipPagerTitleView.setText(tabs.get(index));
                clipPagerTitleView.setTextSize(maxTextSize);
                // Each title gets 7 dp of padding on its left and right sides.
                int padding = ViewUtil.convertDIP2PX(context, 7);
                clipPagerTitleView.setPadding(padding, 0, padding, 0);
                clipPagerTitleView.setNormalColor(Color.parseColor(textColor));
                clipPagerTitleView.setSelectedColor(Color.parseColor(selectTextClor));
                // minTextSize / maxTextSize sets the minimum scale. For example, 12 and 16 give
                // 0.75.
                clipPagerTitleView.setMinScale(minTextSize / maxTextSize);
                clipPagerTitleView.getPaint().setFakeBoldText(false);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {


                CommonPagerIndicator commonPagerIndicator = new CommonPagerIndicator(getContext());
                commonPagerIndicator.setIndicatorDrawable(ContextCompat.getDrawable(getContext(), indicatorDres));
                commonPagerIndicator.setMode(2);
                // bmpWidth and bmpHeight are passed to CommonPagerIndicator as given, with no dp
                // conversion in this method.
                commonPagerIndicator.setDrawableWidth(bmpWidth);
                commonPagerIndicator.setDrawableHeight(bmpHeight);
                return commonPagerIndicator;

            }
        });

        setNavigator(commonNavigator);
    }


    //HomeTabIndicator
    public void attachHomeLinePagerIndicator(
            final List<String> tabs,
            final String textColor,
            final String selectTextClor,
            final float maxTextSize,
            final float minTextSize,
            int indicatorDres,
            boolean adjustMode,
            int bmpWidth,
            int bmpHeight,
            boolean indicatorOnTop

    ) {
        // Same as the previous overload, except that the indicator-on-top choice comes from
        // indicatorOnTop instead of being fixed to true.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setIndicatorOnTop(indicatorOnTop);
        commNav = commonNavigator;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomeTabTitleView clipPagerTitleView = new HomeTabTitleView(context);
                clipPagerTitleView.setText(tabs.get(index));
                clipPagerTitleView.setTextSize(maxTextSize);
                int padding = ViewUtil.convertDIP2PX(context, 7);
                clipPagerTitleView.setPadding(padding, 0, padding, 0);
                clipPagerTitleView.setNormalColor(Color.parseColor(textColor));
                clipPagerTitleView.setSelectedColor(Color.parseColor(selectTextClor));
                // minTextSize / maxTextSize sets the minimum scale. A maxTextSize of 0 makes the
                // ratio infinite or NaN.
                clipPagerTitleView.setMinScale(minTextSize / maxTextSize);
                clipPagerTitleView.getPaint().setFakeBoldText(false);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator commonPagerIndicator = new CommonPagerIndicator(getContext());
                commonPagerIndicator.setIndicatorDrawable(ContextCompat.getDrawable(getContext(), indicatorDres));
                commonPagerIndicator.setMode(2);
                commonPagerIndicator.setDrawableWidth(bmpWidth);
                commonPagerIndicator.setDrawableHeight(bmpHeight);
                return commonPagerIndicator;
            }
        });

        setNavigator(commonNavigator);
    }


    /**
     * 自定义的滑动块
     */
    public void attachDrawablePagerIndicator(
            final List<Integer> tabs,
            final List<Integer> unSelectTabs) {
        // Image tabs: each title is an inflated layout whose image switches between the selected
        // and the unselected drawable for its index. There is no text and no indicator. Adjust
        // mode is off, and indicator-on-top is set even though getIndicator returns null.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setIndicatorOnTop(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                MyCommonPagerTitleView commonPagerTitleView = new MyCommonPagerTitleView(context);
                // load custom layout
                View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_home_tab_magic, null);
                ImageView ivTab = (ImageView) customLayout.findViewById(R.id.iv_tab);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // This callback's index parameter hides the adapter's index, but both
                        // refer to the same title. Selection shows the resource at
                        // tabs.get(index).
                        ivTab.setImageResource(tabs.get(index));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselection reads unSelectTabs.get(index), so unSelectTabs needs at
                        // least as many entries as tabs, which alone sets the count.
                        ivTab.setImageResource(unSelectTabs.get(index));
                    }

                    // Swipe progress is ignored, so each image changes only on the selected and
                    // deselected callbacks, never partway through a drag.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the navigator with no indicator to draw.
                return null;
            }
        });

        setNavigator(commonNavigator);
    }


    public void attachLinePagerIndicator(final String[] tabs,
                                         final int selectColor,
                                         final int normalColor,
                                         final int maxTextSize,
                                         final int minTextSize,
                                         final boolean bold,
                                         final boolean isShowIndicator,
                                         boolean adjustMode) {
        // Colours and sizes are ints in this form, and the size order is max before min. tabs must
        // not be null, because getCount reads its length without a guard.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setTextSize(maxTextSize);
                clipPagerTitleView.setNormalColor(normalColor);
                clipPagerTitleView.setSelectedColor(selectColor);
                // Both sizes are cast to float before dividing. Plain int division of 14 / 18
                // would give 0 instead of about 0.78.
                clipPagerTitleView.setMinScale((float) minTextSize / (float) maxTextSize);
                // Bold is applied only when requested; otherwise the paint keeps its default
                // weight.
                if (bold) {
                    clipPagerTitleView.getPaint().setFakeBoldText(true);
                }
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {

                // When isShowIndicator is false, the adapter returns null and no line is drawn.
                if (isShowIndicator) {
                    net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                    linePagerIndicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                    linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                    linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 10));
                    // The Y offset is 10 raw pixels, not converted from dp like the other sizes
                    // here.
                    linePagerIndicator.setYOffset(10);
                    linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 5));
                    linePagerIndicator.setColors(Color.parseColor("#FFFFFF"));
                    return linePagerIndicator;
                } else {
                    return null;
                }
            }
        });

        setNavigator(commonNavigator);
    }


    //linePagerIndicator
    public void attachLinePagerIndicator(final String[] tabs,
                                         final int selectColor,
                                         final int normalColor,
                                         final int minTextSize,
                                         final int maxTextSize,
                                         final boolean bold,
                                         boolean adjustMode) {
        // This overload takes minTextSize before maxTextSize, the reverse of the eight-argument
        // boolean form above. Its titles are always fake bold.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(adjustMode);
        // Skim-over is off, so when the selection jumps several pages, the titles between the old
        // and new position are not stepped through.
        commonNavigator.setSkimOver(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setTextSize(maxTextSize);
                clipPagerTitleView.setNormalColor(normalColor);
                clipPagerTitleView.setSelectedColor(selectColor);
                // The float casts keep the ratio fractional. For example, 12 and 16 give 0.75
                // rather than the 0 of int division.
                clipPagerTitleView.setMinScale((float) minTextSize / (float) maxTextSize);
                clipPagerTitleView.getPaint().setFakeBoldText(true);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                linePagerIndicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setColors(Color.parseColor("#FFFFFF"));
                return linePagerIndicator;
            }
        });

        setNavigator(commonNavigator);
    }

    /**
     * Rank tabs: always-bold scale titles with a 24 dp wide line. The line's height is given in dp
     * and its colour is parsed from indicatorColor. As in the form above, min size comes before
     * max size.
     */
    public void attachRankLinePagerIndicator(final String[] tabs,
                                             final int selectColor,
                                             final int normalColor,
                                             final int minTextSize,
                                             final int maxTextSize,
                                             boolean adjustMode,
                                             final int height,
                                             final String indicatorColor
    ) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setTextSize(maxTextSize);
                clipPagerTitleView.setNormalColor(normalColor);
                clipPagerTitleView.setSelectedColor(selectColor);
                clipPagerTitleView.setMinScale((float) minTextSize / (float) maxTextSize);
                clipPagerTitleView.getPaint().setFakeBoldText(true);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                linePagerIndicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, height));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 24));
                // The corner radius is a fractional 2.25 dp. At density 2 it becomes (int)(4.5 +
                // 0.5) = 5 px.
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2.25));
                linePagerIndicator.setColors(Color.parseColor(indicatorColor));
                return linePagerIndicator;
            }
        });

        setNavigator(commonNavigator);
    }

    /**
     * Like the seven-argument form, min size comes before max and titles are always bold. px is
     * read as a dp value for both the line's height and its width.
     */
    public void attachLinePagerIndicator(final String[] tabs,
                                         final int selectColor,
                                         final int normalColor,
                                         final int minTextSize,
                                         final int maxTextSize,
                                         final boolean bold,
                                         boolean adjustMode,
                                         int px) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setTextSize(maxTextSize);
                clipPagerTitleView.setNormalColor(normalColor);
                clipPagerTitleView.setSelectedColor(selectColor);
                clipPagerTitleView.setMinScale((float) minTextSize / (float) maxTextSize);
                clipPagerTitleView.getPaint().setFakeBoldText(true);
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                linePagerIndicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                // Because px sets both height and width, the line is square. For example, px 4 on
                // a density-2 screen gives an 8 by 8 px line.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, px));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, px));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setColors(Color.parseColor("#FFFFFF"));
                return linePagerIndicator;
            }
        });

        setNavigator(commonNavigator);
    }

    /**
     * Clearing mViewPager on detach drops this view's reference to the pager, so title clicks stop
     * switching pages. The listener registered in attachViewPager stays on the pager and keeps
     * relaying events to mNavigator.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mViewPager != null) {
            mViewPager = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Red packet tabs: each config shows its price. Drawn as the two-colour line form below.
     */
    public void attachLinePagerIndicator(
            final List<RespRedPacketConfig.DataBean> tabs,
            final String normalColor,
            final String selectedColor,
            final float lineHeight,
            final float lineWidth,
            final float roundRaidius,
            final String startColor,
            final String endColor) {
        // Builds one title per config from its price field. A null list gives an empty array and
        // no tabs. Elements are read without a null check, so each element must be non-null.
        String[] titles = new String[tabs == null ? 0 : tabs.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.get(i).price;
        }
        attachTwoColorLine(titles, normalColor, selectedColor, lineHeight, lineWidth, roundRaidius, startColor, endColor);
    }

    /**
     * Knight tabs: each level shows its name. Drawn as the two-colour line form below.
     */
    public void attachLinePagerIndicator(
            final RespKightCenter.DataBean[] tabs,
            final String normalColor,
            final String selectedColor,
            final float lineHeight,
            final float lineWidth,
            final float roundRaidius,
            final String startColor,
            final String endColor) {
        // A null entry becomes an empty title, so title positions stay aligned with the array. A
        // null array gives no tabs at all.
        String[] titles = new String[tabs == null ? 0 : tabs.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs[i] == null ? "" : tabs[i].name;
        }
        attachTwoColorLine(titles, normalColor, selectedColor, lineHeight, lineWidth, roundRaidius, startColor, endColor);
    }

    /**
     * Colour-flip titles with a dp-sized line whose colour moves from startColor to endColor as
     * the pager moves.
     */
    private void attachTwoColorLine(
            final String[] tabs,
            final String normalColor,
            final String selectedColor,
            final float lineHeight,
            final float lineWidth,
            final float roundRaidius,
            final String startColor,
            final String endColor) {
        // Adjust mode is always on. tabs is never null here, because both callers pass a built
        // array, so getCount reads its length without a guard.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(tabs[index]);
                titleView.setNormalColor(Color.parseColor(normalColor));
                titleView.setSelectedColor(Color.parseColor(selectedColor));
                // Clicking a title moves the attached pager to that index; while no pager is
                // attached the click does nothing.
                titleView.setOnClickListener(v -> {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
                indicator.setLineWidth(UIUtil.dip2px(context, lineWidth));
                indicator.setRoundRadius(UIUtil.dip2px(context, roundRaidius));
                // startColor is passed first and endColor second. Either string failing to parse
                // throws when the navigator builds the indicator.
                indicator.setColors(Color.parseColor(startColor), Color.parseColor(endColor));
                return indicator;
            }
        });
        setNavigator(commonNavigator);
    }
}
