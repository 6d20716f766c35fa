package com.pririfen.app_config

/**
 * The brand AppConfig stores by its code; RE (code 0, the home brand) when none is stored.
 */
enum class RepublicBrand(val code: Int) {
    RE(0);

    companion object {
        fun fromCode(code: Int): RepublicBrand = entries.first { it.code == code }
    }
}
