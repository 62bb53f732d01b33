/*
 * Builds Android dialogs from a layout plus optional window settings, and wraps each one in a
 * holder that shows, hides, resizes and listens to it. A caller gets a Build from newBuild and
 * chains setters, which only record values. create then applies those values to a new Dialog with
 * the BaseDialog style. The returned holder applies the same kinds of change directly to the live
 * dialog. setLayout must be called before create, because the layout is read there.
 */
package com.bravoza.lvtu.views

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.bravoza.app.R
import com.pelvalor.qlibrary.utils.SystemUtils

class DialogFactory {


    companion object {

        /**
         * Returns an empty builder, so the caller still has to call setLayout before create.
         */
        fun newBuild(context: Activity): Build {
            return Build(context)
        }

        /**
         * The block runs with the builder as its receiver, so newBuild(activity) {
         * setCancelable(false) } configures the builder before it is returned.
         */
        fun newBuild(context: Activity, block: Build.() -> Unit): Build {
            return Build(context).apply { block.invoke(this) }
        }
    }


    class Build(var context: Activity) {

        /**
         * A null width, height, gravity or flag means create leaves the window's own value alone;
         * only values that were set get written.
         */
        private var width: Int? = null
        private var height: Int? = null
        private var gravity: Int? = null
        private var cancelable: Boolean = true
        /**
         * Unlike the nullable fields, this is always written in create, so the backdrop has no
         * dimming unless setDimAmount is called.
         */
        private var dimAmount: Float = 0f
        private var flag: Int? = null
        private var onDismissListener: OnDismissListener? = null
        private var onShowListener: OnShowListener? = null

        /**
         * create reads this, so calling create without setLayout throws
         * UninitializedPropertyAccessException.
         */
        lateinit var layout: View

        fun setLayout(id: Int): Build {
            // No parent is passed, so the inflated root's layout_ attributes are not turned into
            // layout params.
            layout = LayoutInflater.from(context).inflate(id, null, false)
            return this
        }

        fun setLayout(view: View): Build {
            layout = view
            return this
        }

        fun setCancelable(cancelable: Boolean): Build {
            this.cancelable = cancelable;
            return this
        }

        fun setDimAmount(dimAmount: Float): Build {
            this.dimAmount = dimAmount;
            return this
        }

        fun setFlag(flag: Int?): Build {
            this.flag = flag;
            return this
        }

        fun setGravity(gravity: Int): Build {
            this.gravity = gravity
            return this
        }

        /**
         * Overload choice matters: setWidth(1) means 1 pixel, while setWidth(1f) means the full
         * screen width.
         */
        fun setWidth(width: Int): Build {
            this.width = width
            return this
        }

        // Width as a fraction of the screen width
        fun setWidth(scale: Float): Build {
            // The fraction is converted when this is called. For example, a screen 1080 wide with
            // a scale of 0.8f gives 864, and that pixel value is stored.
            width = (SystemUtils.getScreenWidth() * scale).toInt()
            return this
        }

        fun setHeight(height: Int): Build {
            this.height = height
            return this
        }

        // Height as a fraction of the screen height
        fun setHeight(scale: Float): Build {
            height = (SystemUtils.getScreenHeight() * scale).toInt()
            return this
        }

        fun create(): DialogHolder {
            val dialog = Dialog(context, R.style.BaseDialog)
            dialog.setContentView(layout)
            dialog.setCancelable(cancelable)
            dialog.window?.attributes?.dimAmount = dimAmount
            gravity?.also { dialog.window?.setGravity(it) }
            flag?.also { dialog.window?.addFlags(it) }
            // Attributes are read after gravity and flags are applied, then assigned back so the
            // window takes the new size; a null width or height keeps the current value.
            val params = dialog.window?.attributes
            width?.also { params?.width = it }
            height?.also { params?.height = it }
            dialog.window?.attributes = params
            // The listeners are looked up on the builder when the event fires, so a listener set
            // on the builder after create still takes effect.
            dialog.setOnShowListener { notifyShow(this, dialog, it) }
            dialog.setOnDismissListener { notifyDismiss(this, dialog, it) }
            // The holder shares the same layout view, so getView finds children of the inflated
            // content.
            return DialogHolder(dialog, layout)
        }

        private fun notifyShow(effect: Build, dialog: Dialog, di: DialogInterface) {
            effect.onShowListener?.show(dialog)
        }

        private fun notifyDismiss(effect: Build, dialog: Dialog, di: DialogInterface) {
            effect.onDismissListener?.dismiss(dialog)
        }

        /**
         * The lambda is wrapped in an OnDismissListener; only one dismiss listener is kept, and
         * each call replaces the previous one.
         */
        fun setOnDismissListener(listener: (Dialog) -> Unit): Build {
            this.onDismissListener = object : OnDismissListener {
                override fun dismiss(dialog: Dialog) {
                    listener.invoke(dialog)
                }
            }
            return this
        }

        fun setOnDismissListener(listener: OnDismissListener): Build {
            this.onDismissListener = listener
            return this
        }

        fun setOnShowListener(listener: (Dialog) -> Unit): Build {
            this.onShowListener = object : OnShowListener {
                override fun show(dialog: Dialog) {
                    listener.invoke(dialog)
                }
            }
            return this
        }

        fun setOnShowListener(listener: OnShowListener): Build {
            this.onShowListener = listener
            return this
        }

        interface OnDismissListener {
            fun dismiss(dialog: Dialog)
        }

        interface OnShowListener {
            fun show(dialog: Dialog)
        }

    }


    /** The built dialog; callers name it DialogHolder or Holder. */
    class DialogHolder(dialog: Dialog, view: View) : Holder(dialog, view)

    /**
     * Each method works on the live dialog, so changes take effect at once rather than waiting for
     * a create step.
     */
    open class Holder(val dialog: Dialog, val view: View) : PopupController  {

        override fun dismiss() {
            dialog.dismiss()
        }

        override fun hide() {
            dialog.hide()
        }

        override fun isShow(): Boolean {
            return dialog.isShowing
        }

        override fun show() {
            // Returning early means a dialog that is already showing is not shown a second time.
            if (dialog.isShowing){
                return
            }
            dialog.show()
        }


        fun setCancelable(cancelable: Boolean) {
            dialog.setCancelable(cancelable)
        }

        fun setCanceledOnTouchOutside(cancel: Boolean) {
            dialog.setCanceledOnTouchOutside(cancel)
        }

        /**
         * If the dialog has no window, params is null and the call changes nothing.
         */
        fun setHeight(height: Int) {
            val params = dialog.window?.attributes
            params?.height = height
            dialog.window?.attributes = params
        }

        fun setHeight(scale: Float) {
            val params = dialog.window?.attributes
            params?.height = (SystemUtils.getScreenHeight() * scale).toInt()
            dialog.window?.attributes = params
        }

        fun setWidth(width: Int) {
            val params = dialog.window?.attributes
            params?.width = width
            dialog.window?.attributes = params
        }

        fun setWidth(scale: Float) {
            val params = dialog.window?.attributes
            params?.width = (SystemUtils.getScreenWidth() * scale).toInt()
            dialog.window?.attributes = params
        }


        /**
         * Dialog keeps one dismiss listener, so this replaces the one that create installed, and
         * the builder's dismiss listener stops running.
         */
        fun setOnDismissListener(listener: Build.OnDismissListener) {
            dialog.setOnDismissListener { notifyDismissListener(listener, this, it) }
        }

        private fun notifyDismissListener(
            listener: Build.OnDismissListener,
            holder: Holder,
            it: DialogInterface?
        ) {
            listener.dismiss(holder.dialog)
        }

        fun setOnDismissListener(listener: (Dialog) -> Unit) {
            dialog.setOnDismissListener { notifyDismissCallback(listener, this, it) }
        }

        private fun notifyDismissCallback(
            listener: (Dialog) -> Unit,
            holder: Holder,
            it: DialogInterface?
        ) {
            listener.invoke(holder.dialog)
        }

        /**
         * This replaces the show listener set by create, so the builder's show listener no longer
         * fires.
         */
        fun setOnShowListener(listener: (Dialog) -> Unit) {
            dialog.setOnShowListener { notifyShowCallback(listener, this, it) }
        }

        fun setOnShowListener(listener: Build.OnDismissListener) {
            dialog.setOnShowListener { listener.dismiss(dialog) }
        }

        private fun notifyShowCallback(
            listener: (Dialog) -> Unit,
            holder: Holder,
            it: DialogInterface?
        ) {
            listener.invoke(holder.dialog)
        }

        /**
         * The search covers only the dialog's layout view, and T is taken from the caller's
         * expected type.
         */
        fun <T : View> getView(id: Int): T {
            return this.view.findViewById(id)
        }


    }


}
