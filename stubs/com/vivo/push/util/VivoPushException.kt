// Stand-in for vivo push's start-up failure.
package com.vivo.push.util

class VivoPushException(message: String) : Exception(message)
