/*
 * Five fixed states: loading, success, error, completed and expire.
 */
package com.kh.callerid.enums

enum class NetworkStatus {
    LOADING,
    SUCCESS,
    ERROR,
    COMPLETED,
    EXPIRE
}
