// Stand-in for JetpackMvvm's lookup of a screen's view model and binding classes from its generic
// type arguments.
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

/**
 * Walks up from the screen's own class to the first superclass whose type arguments name a
 * concrete subclass of bound, and returns that class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgumentOf(screen: Any, bound: Class<in T>): Class<T> {
    var type: Class<*>? = screen.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            superType.actualTypeArguments
                .firstOrNull { it is Class<*> && bound.isAssignableFrom(it) }
                ?.let { return it as Class<T> }
        }
        type = type.superclass
    }
    throw IllegalStateException("${screen.javaClass.name} names no ${bound.simpleName} type argument")
}
