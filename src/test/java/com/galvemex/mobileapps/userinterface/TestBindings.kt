package com.galvemex.mobileapps.userinterface

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/**
 * Until the app's DataBinderMapperImpl compiles (it names every screen's binding), tests map the
 * layouts they inflate here, e.g. `TestBindings.map(R.layout.x to ::XBindingImpl)`.
 */
object TestBindings : DataBinderMapper() {
    private val binders = HashMap<Int, (DataBindingComponent?, View) -> ViewDataBinding>()

    fun map(vararg layouts: Pair<Int, (DataBindingComponent?, View) -> ViewDataBinding>) {
        binders.putAll(layouts)
        (DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null) as MergedDataBinderMapper)
            .addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = binders[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(localId: Int): String? = null
}
