// Stand-in for vivo push's start settings: whether the user agreed to the privacy statement.
package com.vivo.push

class PushConfig private constructor(val agreePrivacyStatement: Boolean) {
    class Builder {
        private var agreePrivacyStatement = false

        fun agreePrivacyStatement(agree: Boolean) = apply { agreePrivacyStatement = agree }

        fun build() = PushConfig(agreePrivacyStatement)
    }
}
