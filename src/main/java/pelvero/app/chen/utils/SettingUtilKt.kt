/*
 * Names the Java facade class SettingUtilKt; linkedListOf returns a new empty LinkedList on each
 * call.
 */
@file:JvmName("SettingUtilKt")

package pelvero.app.chen.utils

import java.util.LinkedList

fun <T> linkedListOf(): LinkedList<T> {
    return LinkedList<T>()
}
