/*
 * Finds the binding class by reflection from the owner's generic superclass, then calls that
 * class's static inflate. Both public overloads go through invokeInflate and differ only in which
 * inflate signature they look up.
 */
package com.kotlin.basiclib

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding class that an activity or fragment names as the type argument of its
 * (super)class, e.g. MainActivity : CommonBaseActivity<ActivityMainBinding>.
 */
object ViewBindingUtil {

    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
        invokeInflate(genericOwner, arrayOf(LayoutInflater::class.java), layoutInflater)

    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): VB = invokeInflate(
        genericOwner, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
        layoutInflater, parent, attachToParent
    )

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> invokeInflate(genericOwner: Any, types: Array<Class<*>>, vararg args: Any?): VB {
        val bindingClass = findBindingClass(genericOwner.javaClass)
            ?: throw IllegalArgumentException("No ViewBinding type argument on ${genericOwner.javaClass.name}")
        try {
            // getMethod needs the exact parameter types; the three-argument form uses primitive
            // boolean to match the generated inflate(LayoutInflater, ViewGroup, boolean).
            return bindingClass.getMethod("inflate", *types).invoke(null, *args) as VB
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside inflate itself rather than the reflection
            // wrapper, so callers see the inflate error directly.
            throw e.targetException
        }
    }

    /** The first ViewBinding class among the type arguments, walking up from [clazz]. */
    private fun findBindingClass(clazz: Class<*>): Class<*>? {
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                // Only plain Class arguments count; an argument that is itself generic or a type
                // variable is passed over, and the walk moves up.
                type.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                }?.let { return it as Class<*> }
            }
            current = current.superclass
        }
        return null
    }
}
