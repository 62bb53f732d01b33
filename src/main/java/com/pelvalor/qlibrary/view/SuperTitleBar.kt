/*
 * Builds a title bar from five child views (a left image, left text, centred title, right image
 * and right text), which init configures from XML attributes or constructor arguments and then
 * adds. Placement runs through the nested LayoutParams: each child names a horizontal and a
 * vertical alignment and can drop the inset on any side. onMeasure measures the children twice,
 * first to grow the bar under AT_MOST and then with exact specs. onLayout aligns each child inside
 * a band inset by the side paddings and, in immersive mode, by the status-bar height.
 */
package com.pelvalor.qlibrary.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.pelvalor.qlibrary.R
import com.pelvalor.qlibrary.utils.SystemUtils

class SuperTitleBar : ViewGroup {
    /**
     * As an ARGB int, -0x1000000 is 0xFF000000, which is opaque black. The 18f sizes are
     * multiplied by SystemUtils.getScreenDensity before use, and the products are applied as pixel
     * sizes.
     */
    companion object {
        /**
         * 缺省的文字大小
         */
        const val DEFAULT_TEXT_SIZE = 18f

        /**
         * 缺省的文字颜色
         */
        const val DEFAULT_TEXT_COLOR = -0x1000000

        /**
         * 缺省的文字大小
         */
        const val DEFAULT_LEFT_TEXT_SIZE = 18f

        /**
         * 缺省的文字颜色
         */
        const val DEFAULT_LEFT_TEXT_COLOR = -0x1000000

        /**
         * 缺省的文字大小
         */
        const val DEFAULT_RIGHT_TEXT_SIZE = 18f

        /**
         * 缺省的文字颜色
         */
        const val DEFAULT_RIGHT_TEXT_COLOR = -0x1000000
    }

    /**
     * 缺省高度
     */
    private var mDefaultHeight: Int = 0
    /**
     * 状态栏高度
     */
    private var mStatusBarHeight: Int = 0
    /**
     * 左边图标
     */
    private var mLeftIcon: Int = 0
    /**
     * 右边图标
     */
    private var mRightIcon: Int = 0

    /**
     * 标题文字的大小
     */
    private var mTextSize: Float = DEFAULT_TEXT_SIZE * SystemUtils.getScreenDensity(context)

    /**
     * 标题文字的颜色
     */
    private var mTextColor: Int = DEFAULT_TEXT_COLOR

    /**
     * 左边文字的大小
     */
    private var mLeftTextSize: Float = DEFAULT_LEFT_TEXT_SIZE * SystemUtils.getScreenDensity(context)
    /**
     * 左边文字的颜色
     */
    private var mLeftTextColor: Int = DEFAULT_LEFT_TEXT_COLOR

    /**
     * 右边文字的大小
     */
    private var mRightTextSize: Float = DEFAULT_RIGHT_TEXT_SIZE * SystemUtils.getScreenDensity(context)
    /**
     * 右边文字的颜色
     */
    private var mRightTextColor: Int = DEFAULT_RIGHT_TEXT_COLOR

    /**
     * 工具栏高度
     */
    private val mToolbarHeight: Int = SystemUtils.getToolbarHeight(context)

    //标题及左右文字
    private var mText = ""
    /**
     * These stay empty unless the matching XML attribute is set. init copies them into the text
     * views once, and later setters write straight to the views, not to these fields.
     */
    private var mLeftText = ""
    private var mRightText = ""

    /**
     * Only onMeasure reads this. When it is true, the measured height never falls below
     * mDefaultHeight.
     */
    private var mUseMinHeight = true//使用最小高度模式
    /**
     * The first constructor overwrites this with its argument. init overwrites it with
     * stb_isShowMyStatusBar (false when missing) whenever attrs is non-null, so the initial true
     * survives only for the XML constructor called with null attrs.
     */
    private var mIsShowMyStatusBar = true//是否显示沉浸式状态栏
    /**
     * The padding is 15 * density, rounded down to whole pixels. At density 2.75 the padding is
     * 41 px.
     */
    private val mDefaultLeftPadding = (SystemUtils.getScreenDensity(context) * 15).toInt()
    /**
     * This equals the left padding. Each side inset is dropped for a child whose matching extend
     * flag is set.
     */
    private val mDefaultRightPadding = (SystemUtils.getScreenDensity(context) * 15).toInt()

    /**
     * 左边图标
     */
    private var mLeftImageView: RoundImageView

    /**
     * 左边文字
     */
    private var mLeftTextView: TextView

    /**
     * 右边图标
     */
    private var mRightImageView: ImageView

    /**
     * 右边文字
     */
    private var mRightTextView: TextView

    /**
     * 标题
     */
    private var mTextView: TextView

    /**
     * Use this constructor to create the bar in code, where child views can be injected. A view
     * passed in must have no parent, because init adds it. The flag is stored before init(null),
     * which skips attribute reading, so mUseMinHeight stays true.
     */
    @JvmOverloads
    constructor(
        context: Context, isShowMyStatusBar: Boolean,
        textView: TextView = AppCompatTextView(context), leftTextView: TextView = AppCompatTextView(context), leftImageView: RoundImageView = RoundImageView(
            context
        ), rightTextView: TextView = AppCompatTextView(context), rightImageView: ImageView = AppCompatImageView(context)
    ) : super(context) {
        mIsShowMyStatusBar = isShowMyStatusBar
        mLeftImageView = leftImageView
        mLeftTextView = leftTextView
        mRightImageView = rightImageView
        mRightTextView = rightTextView
        mTextView = textView
        init(null)
    }

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?, textView: TextView = AppCompatTextView(context),
        leftTextView: TextView = AppCompatTextView(context),
        leftImageView: RoundImageView = RoundImageView(context),
        rightTextView: TextView = AppCompatTextView(context),
        rightImageView: ImageView = AppCompatImageView(context)
    ) : super(context, attrs) {
        mLeftImageView = leftImageView
        mLeftTextView = leftTextView
        mRightImageView = rightImageView
        mRightTextView = rightTextView
        mTextView = textView
        init(attrs)
    }

    /**
     * This must run after the five child fields are assigned, because it configures and adds those
     * views. Attributes are read first, so the status-bar branch and mDefaultHeight see the final
     * flag.
     */
    private fun init(attrs: AttributeSet?) {

        if (attrs != null) {
            // Each read below falls back to the value the field started with, except the
            // status-bar flag. Sizes come back from getDimension already converted to pixels.
            val a = context.obtainStyledAttributes(attrs, R.styleable.SuperTitleBar)
            if (a != null) {
                mUseMinHeight = a.getBoolean(R.styleable.SuperTitleBar_stb_useMinHeight, true)
                mIsShowMyStatusBar = a.getBoolean(R.styleable.SuperTitleBar_stb_isShowMyStatusBar, false)

                //获取图标
                mLeftIcon = a.getResourceId(R.styleable.SuperTitleBar_stb_leftIcon, 0)
                // A result of 0 from getResourceId means no icon was given, and the image view is
                // then left without a drawable.
                mRightIcon = a.getResourceId(R.styleable.SuperTitleBar_stb_rightIcon, 0)

                //获取文字
                mText =
                    a.getString(R.styleable.SuperTitleBar_stb_text) ?: ""
                // The pixel result is why the text views later get COMPLEX_UNIT_PX. The fallback
                // is 18 times the density factor, for example 54 px at a factor of 3.
                mTextSize =
                    a.getDimension(
                        R.styleable.SuperTitleBar_stb_textSize,
                        DEFAULT_TEXT_SIZE * SystemUtils.getScreenDensity(context)
                    )
                mTextColor = a.getColor(R.styleable.SuperTitleBar_stb_textColor, DEFAULT_TEXT_COLOR)

                //获取文字
                mLeftText =
                    a.getString(R.styleable.SuperTitleBar_stb_leftText) ?: ""
                mLeftTextSize =
                    a.getDimension(
                        R.styleable.SuperTitleBar_stb_leftTextSize,
                        DEFAULT_LEFT_TEXT_SIZE * SystemUtils.getScreenDensity(context)
                    )
                mLeftTextColor =
                    a.getColor(R.styleable.SuperTitleBar_stb_leftTextColor, DEFAULT_LEFT_TEXT_COLOR)

                //获取文字
                mRightText =
                    a.getString(R.styleable.SuperTitleBar_stb_rightText) ?: ""
                mRightTextSize =
                    a.getDimension(
                        R.styleable.SuperTitleBar_stb_rightTextSize,
                        DEFAULT_RIGHT_TEXT_SIZE * SystemUtils.getScreenDensity(context)
                    )
                mRightTextColor =
                    a.getColor(R.styleable.SuperTitleBar_stb_rightTextColor, DEFAULT_RIGHT_TEXT_COLOR)

                // Recycle only after the last read, and do not use the array afterwards.
                a.recycle()
            }
        }

        // The status-bar height is reserved whenever the flag is on. The window is only made
        // see-through (setSuspendStatusBar, then a transparent status-bar colour) when the context
        // is an Activity, so a wrapped context gets the space without the window change.
        if (mIsShowMyStatusBar) {
            mStatusBarHeight = SystemUtils.getStatusBarHeight(context)
            val c = context
            if (c is Activity) {
                SystemUtils.setSuspendStatusBar(c)
                SystemUtils.setStatusBarColor(c, Color.TRANSPARENT)
            }
        } else {
            // With the flag off nothing is reserved at the top, so children start at y = 0 in both
            // onMeasure and onLayout.
            mStatusBarHeight = 0
        }
        // This is the status-bar height plus the toolbar height, for example 63 + 147 = 210 px.
        // onMeasure uses it as the minimum height, and onLayout uses it to find where the toolbar
        // band ends.
        mDefaultHeight = mStatusBarHeight + mToolbarHeight

        //添加左边图标
        mLeftImageView.id = R.id.mLeftImageView
        if (mLeftIcon != 0)
            mLeftImageView.setImageResource(mLeftIcon)
        // The left image is the only built-in child that ignores the left padding, so it sits at x
        // = 0. With MATCH_PARENT height, it is measured to the bar height minus the status-bar
        // inset.
        var layoutParams = LayoutParams()
        layoutParams.isLeftExtendToSide = true
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.verticalLayout = LayoutParams.CENTER
        layoutParams.horizontalLayout = LayoutParams.LEFT

        mLeftImageView.layoutParams = layoutParams

        //添加左边文字
        mLeftTextView.id = R.id.mLeftTextView
        mLeftTextView.text = mLeftText
        mLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTextSize)
        mLeftTextView.setTextColor(mLeftTextColor)
        // The left text and the left image both start VISIBLE and left-aligned, with the text at
        // the left padding. Both show until setLeftIcon or setLeftText hides one of them.
        layoutParams = LayoutParams()
        layoutParams.verticalLayout = LayoutParams.CENTER
        layoutParams.horizontalLayout = LayoutParams.LEFT
        mLeftTextView.layoutParams = layoutParams

        //添加右边图标
        mRightImageView.id = R.id.mRightImageView
        if (mRightIcon != 0)
            mRightImageView.setImageResource(mRightIcon)
        // The right image and right text both end at the right padding and both start visible,
        // mirroring the left side.
        layoutParams = LayoutParams()
        layoutParams.verticalLayout = LayoutParams.CENTER
        layoutParams.horizontalLayout = LayoutParams.RIGHT
        mRightImageView.layoutParams = layoutParams

        //添加右边文字
        mRightTextView.id = R.id.mRightTextView
        mRightTextView.text = mRightText
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightTextSize)
        mRightTextView.setTextColor(mRightTextColor)
        layoutParams = LayoutParams()
        layoutParams.verticalLayout = LayoutParams.CENTER
        layoutParams.horizontalLayout = LayoutParams.RIGHT
        mRightTextView.layoutParams = layoutParams

        //添加标题
        mTextView.id = R.id.mTextView
        mTextView.text = mText
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        mTextView.setTextColor(mTextColor)
        // The title is centred in the band between the two side paddings, regardless of the side
        // views' widths.
        layoutParams = LayoutParams()
        layoutParams.verticalLayout = LayoutParams.CENTER
        layoutParams.horizontalLayout = LayoutParams.CENTER
        mTextView.layoutParams = layoutParams

        // This order fixes the child indices and the drawing order. Each child already holds this
        // class's LayoutParams, so checkLayoutParams accepts it unchanged.
        addView(mLeftImageView)
        addView(mLeftTextView)
        addView(mTextView)
        addView(mRightImageView)
        addView(mRightTextView)
    }

    /**
     * Any other LayoutParams type is rejected, and ViewGroup then converts it through
     * generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    /**
     * Each child is placed at its measured size inside a band. Horizontally the band lies between
     * the side paddings; vertically it runs from the status-bar height down to mDefaultHeight.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var child: View
        var childLeft: Int
        var childTop: Int
        var layoutParams: LayoutParams

        for (i in 0 until childCount) {
            child = getChildAt(i)
            // This cast holds because checkLayoutParams forces every added child onto this class's
            // LayoutParams.
            layoutParams = child.layoutParams as LayoutParams

            // These writes go into the child's own LayoutParams, and nothing resets them. Once the
            // bar has been laid out shorter than the status bar or shorter than mDefaultHeight,
            // the child keeps the zero inset on later passes.
            if (measuredHeight < mStatusBarHeight) {
                layoutParams.isTopExtendToSide = true
            }
            if (measuredHeight < mDefaultHeight) {
                layoutParams.isBottomExtendToSide = true
            }

            if (measuredHeight < mDefaultLeftPadding) {
                layoutParams.isLeftExtendToSide = true
            }
            if (measuredHeight < (mDefaultLeftPadding + mDefaultRightPadding)) {
                layoutParams.isBottomExtendToSide = true
            }

            val left = if (layoutParams.isLeftExtendToSide) {
                0
            } else {
                mDefaultLeftPadding
            }
            val top = if (layoutParams.isTopExtendToSide) {
                0
            } else {
                mStatusBarHeight
            }
            // The bottom inset is the space below the toolbar band. For example, with height 300,
            // status bar 63 and default height 210, top = 63 and bottom = 90, so availableHeight
            // is 147, the toolbar height.
            val bottom = if (layoutParams.isBottomExtendToSide) {
                0
            } else {
                measuredHeight - mDefaultHeight
            }

            val right = if (layoutParams.isRightExtendToSide) {
                0
            } else {
                mDefaultRightPadding
            }

            val availableHeight = measuredHeight - top - bottom
            val availableWidth = measuredWidth - left - right
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // For example, width 1080 with 41 px paddings gives an availableWidth of 998. A 200 px
            // child lands at 41 for LEFT, 440 for CENTER and 839 for RIGHT, whose right edge is
            // 1039 = 1080 - 41. CENTER applies the margin difference in full.
            childLeft = when (layoutParams.horizontalLayout) {
                LayoutParams.LEFT -> left + layoutParams.leftMargin
                LayoutParams.RIGHT -> availableWidth - childWidth + left - layoutParams.rightMargin
                LayoutParams.CENTER -> {
                    (availableWidth - childWidth ) / 2 + left + layoutParams.leftMargin - layoutParams.rightMargin
                }
                else -> {
                    // Horizontal codes other than LEFT, RIGHT and CENTER end here, including TOP
                    // or BOTTOM set on this axis, and the exception aborts layout.
                    throw NullPointerException("")
                }
            }
            // Vertical positions count from the band top. BOTTOM puts the child's bottom edge at
            // top + availableHeight, minus its bottom margin.
            childTop = when (layoutParams.verticalLayout) {
                LayoutParams.TOP -> top + layoutParams.topMargin
                LayoutParams.BOTTOM -> availableHeight - childHeight + top - layoutParams.bottomMargin
                LayoutParams.CENTER -> {
                    (availableHeight - childHeight) / 2 + top + layoutParams.topMargin - layoutParams.bottomMargin
                }
                else -> {
                    // LEFT or RIGHT used as a vertical code lands here, just like any unknown
                    // value.
                    throw NullPointerException("")
                }
            }
            // The child keeps its measured size here. A child larger than the band is not shrunk.
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
        }
    }

    /**
     * A size is computed first and then fixed with EXACTLY specs, so the final child sizes and
     * this view's own size agree. The insets counted are the side paddings and the status-bar
     * height, never the bottom inset.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth: Int
        var maxHeight: Int
        var child: View
        var layoutParams: LayoutParams
        var widthUsed: Int
        var heightUsed: Int
        val exactlyHeight: Int
        val exactlyWidth: Int

        //获取宽度与高度
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        // In min-height mode the spec size is raised to mDefaultHeight. A spec of 150 with a
        // default of 210 gives 210, while a spec of 300 stays 300.
        maxHeight = if (mUseMinHeight) {
            if (MeasureSpec.getSize(heightMeasureSpec) >= mDefaultHeight) {
                MeasureSpec.getSize(heightMeasureSpec)
            } else {
                mDefaultHeight
            }
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // AT_MOST is treated as wrap-content. Width starts at 0 and height at mDefaultHeight (or
        // 0), and the first loop grows them to fit the children.
        if (widthMode == MeasureSpec.AT_MOST) {
            maxWidth = 0
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            maxHeight = if (mUseMinHeight) {
                mDefaultHeight
            } else {
                0
            }
        }

        //先测量子视图以确定自身尺寸
        for (i in 0 until childCount) {
            child = getChildAt(i)
            layoutParams = child.layoutParams as LayoutParams

            // This is the horizontal space taken by the insets the child does not extend over.
            // measureChildWithMargins also takes this view's padding and the child's margins off
            // the spec.
            widthUsed = layoutParams.run {
                (if (isLeftExtendToSide) {
                    0
                } else {
                    mDefaultLeftPadding
                }) + 0 + (if (isRightExtendToSide) {
                    0
                } else {
                    mDefaultRightPadding
                })
            }
            // Only the top inset counts vertically, for example 63 px for a child that is not
            // top-extended.
            heightUsed = layoutParams.run {
                if (isTopExtendToSide) {
                    0
                } else {
                    mStatusBarHeight
                }
            } + 0
            measureChildWithMargins(child, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed)
            // Growth happens only under AT_MOST. For example, a 147 px child under a 63 px status
            // bar raises maxHeight to 210. GONE side views are measured too, because this loop
            // does not check visibility.
            if (child.measuredHeight + heightUsed > maxHeight && heightMode == MeasureSpec.AT_MOST) {
                maxHeight = child.measuredHeight + heightUsed
            }
            if (child.measuredWidth + widthUsed > maxWidth && widthMode == MeasureSpec.AT_MOST) {
                maxWidth = child.measuredWidth + widthUsed
            }
        }

        // A bitmap background can also enlarge an AT_MOST size to its intrinsic size. Other
        // drawable types are ignored here.
        background?.apply {
            if (this is BitmapDrawable) {
                if (this.intrinsicHeight > maxHeight && heightMode == MeasureSpec.AT_MOST) {
                    maxHeight = this.intrinsicHeight
                }
                if (this.intrinsicWidth > maxWidth && widthMode == MeasureSpec.AT_MOST) {
                    maxWidth = this.intrinsicWidth
                }
            }
        }

        // The second pass re-measures every child against the final size, so MATCH_PARENT children
        // such as the left image fill it minus their insets.
        exactlyWidth = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
        exactlyHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)

        //以确定的尺寸重新测量子视图
        for (i in 0 until childCount) {
            child = getChildAt(i)
            layoutParams = child.layoutParams as LayoutParams
            measureChildWithMargins(child,
                exactlyWidth,
                layoutParams.run {
                    (if (isLeftExtendToSide) {
                        0
                    } else {
                        mDefaultLeftPadding
                    }) + 0 + (if (isRightExtendToSide) {
                        0
                    } else {
                        mDefaultRightPadding
                    })
                },
                exactlyHeight,
                layoutParams.run {
                    if (isTopExtendToSide) {
                        0
                    } else {
                        mStatusBarHeight
                    }
                } + 0)
        }
        // View.onMeasure stores these EXACTLY sizes as this view's measured width and height.
        super.onMeasure(exactlyWidth, exactlyHeight)
    }

    /**
     * This is used for children declared inside the bar in XML. They are added alongside the five
     * built-in views and read their own layout_stb_* attributes.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * 设置左右点击监听
     */
    fun setLeftClickListener(listener: (View) -> Unit) =
        mLeftImageView.setOnClickListener {
            // The listener goes on the left image only. Taps on the left text need
            // setLeftTextClickListener.
            listener(it)
        }

    /**
     * 设置左右点击监听
     */
    fun setLeftClickListener(listener: View.OnClickListener) =
        mLeftImageView.setOnClickListener(
            listener
        )

    /**
     * 设置左右图标
     * R.drawable.xxx
     */
    fun setLeftIcon(s: Int) {
        // Showing the icon hides the left text with GONE, and setLeftText does the reverse, so the
        // last call decides which one shows.
        mLeftImageView.setImageResource(s)
        mLeftImageView.visibility = VISIBLE
        mLeftTextView.visibility = GONE
    }

    /**
     * 设置左右Text
     */
    fun setLeftText(s: String) {
        mLeftTextView.text = s
        mLeftTextView.visibility = VISIBLE
        mLeftImageView.visibility = GONE
    }


    /**
     * 设置左右点击监听
     *
     */
    fun setLeftTextClickListener(listener: (View) -> Unit) =
        mLeftTextView.setOnClickListener {
            listener(it)
        }

    /**
     * 设置左右点击监听
     */
    fun setLeftTextClickListener(listener: View.OnClickListener) =
        mLeftTextView.setOnClickListener(
            listener
        )

    /**
     * 设置左右文字颜色
     * 例 0x000000
     */
    fun setLeftTextColor(s: Int) =
        mLeftTextView.setTextColor(s)

    /**
     * 设置左右文字大小
     * 例 16f
     */
    fun setLeftTextSize(s: Float, unit: Int = TypedValue.COMPLEX_UNIT_SP) =
        mLeftTextView.setTextSize(unit, s)

    /**
     * This returns the live view, so changes made through it bypass the visibility swap done by
     * setLeftIcon and setLeftText.
     */
    fun getLeftImageView(): RoundImageView = mLeftImageView

    fun getLeftTextView(): TextView = mLeftTextView

    /**
     * 设置文字
     */
    fun setText(s: String) = mTextView.run {
        this.text = s
    }

    /**
     * 设置标题颜色
     * 例 0x000000
     */
    fun setTextColor(s: Int) = mTextView.run {
        setTextColor(s)
    }

    /**
     * 设置标题大小
     * 例 16f
     */
    fun setTextSize(s: Float, unit: Int = TypedValue.COMPLEX_UNIT_SP) = mTextView.run {
        // The default unit here is sp, while init applied pixel sizes, so setTextSize(16f) means
        // 16 sp.
        setTextSize(unit, s)
    }

    fun getTextView(): TextView = mTextView

    /**
     * As on the left side, this listener goes on the image only, and the right text has its own
     * listener.
     */
    fun setRightClickListener(listener: View.OnClickListener) = mRightImageView.setOnClickListener(
        listener
    )

    /**
     * 设置左右图标
     * R.drawable.xxx
     */
    fun setRightIcon(s: Int) {
        // This mirrors setLeftIcon: the right text is hidden with GONE and the image is shown.
        mRightImageView.setImageResource(s)
        mRightTextView.visibility = GONE
        mRightImageView.visibility = VISIBLE
    }

    /**
     * 右边图标
     */
    fun getRightImageView(): ImageView = mRightImageView

    /**
     * 设置左右Text
     */
    fun setRightText(s: String) {
        mRightTextView.text = s
        mRightTextView.visibility = VISIBLE
        mRightImageView.visibility = GONE
    }

    fun setRightClickListener(listener: (View) -> Unit) =
        mRightImageView.setOnClickListener {
            listener(it)
        }


    /**
     * 设置左右点击监听
     */
    fun setRightTextClickListener(listener: View.OnClickListener) =
        mRightTextView.setOnClickListener(
            listener
        )

    /**
     * 设置左右点击监听
     *
     */
    fun setRightTextClickListener(listener: (View) -> Unit) =
        mRightTextView.setOnClickListener {
            listener(it)
        }

    /**
     * 设置左右文字颜色
     * 例 0x000000
     */
    fun setRightTextColor(s: Int) =
        mRightTextView.setTextColor(s)

    /**
     * 设置左右文字大小
     * 例 16f
     */
    fun setRightTextSize(s: Float, unit: Int = TypedValue.COMPLEX_UNIT_SP) =
        mRightTextView.setTextSize(unit, s)

    fun getRightTextView(): TextView = mRightTextView


    //
    /// 重写的方法 ///
    //
    override fun generateDefaultLayoutParams(): LayoutParams {
        // Used when a child is added without LayoutParams: wrap-content in both directions,
        // aligned TOP and LEFT, with no extend flags.
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Conversion keeps only width and height. Alignment falls back to TOP and LEFT, and every
     * extend flag to false.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams {
        return LayoutParams(p)
    }

    /**
     * These are the per-child placement rules: one alignment code per axis, plus four flags that
     * each drop one side's inset. onMeasure and onLayout both honour the left, right and top
     * flags; the bottom flag is read only in onLayout.
     */
    class LayoutParams : MarginLayoutParams {

        /**
         * Horizontal codes are LEFT, RIGHT and CENTER; vertical codes are TOP, BOTTOM and CENTER.
         * CENTER is shared between the axes, and any other value makes onLayout throw.
         */
        companion object {
            /**
             * 居顶
             */
            const val TOP = 3
            /**
             * 居底
             */
            const val BOTTOM = 4
            /**
             * 居中
             */
            const val CENTER = 5

            /**
             * 居左
             */
            const val LEFT = 1

            /**
             * 居右
             */
            const val RIGHT = 2
        }

        /**
         * By default a child sits in the top-left corner of the band.
         */
        var verticalLayout = TOP
        var horizontalLayout = LEFT
        var isLeftExtendToSide: Boolean = false
        /**
         * Besides XML and init, onLayout can set the top and bottom flags to true on its own, and
         * nothing here sets them back.
         */
        var isTopExtendToSide: Boolean = false
        var isRightExtendToSide: Boolean = false
        var isBottomExtendToSide: Boolean = false

        /**
         * This reads the layout_stb_* attributes with the same defaults as the fields. If c is
         * null, no attributes are read.
         */
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs) {
            val ta = c?.obtainStyledAttributes(
                attrs,
                R.styleable.SuperTitleBar_Layout
            )
            if (ta != null) {
                verticalLayout = ta.getInteger(R.styleable.SuperTitleBar_Layout_layout_stb_verticalLayout, TOP)
                horizontalLayout = ta.getInteger(R.styleable.SuperTitleBar_Layout_layout_stb_horizontalLayout, LEFT)
                isLeftExtendToSide =
                        ta.getBoolean(R.styleable.SuperTitleBar_Layout_layout_stb_isLeftExtendToSide, false)
                isTopExtendToSide =
                        ta.getBoolean(R.styleable.SuperTitleBar_Layout_layout_stb_isTopExtendToSide, false)
                isRightExtendToSide =
                        ta.getBoolean(R.styleable.SuperTitleBar_Layout_layout_stb_isRightExtendToSide, false)
                isBottomExtendToSide =
                        ta.getBoolean(R.styleable.SuperTitleBar_Layout_layout_stb_isBottomExtendToSide, false)
                ta.recycle()
            }
        }

        constructor(width: Int, height: Int) : super(width, height)

        /**
         * init uses this for the built-in children: wrap-content in both directions.
         */
        constructor() : super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }


}
