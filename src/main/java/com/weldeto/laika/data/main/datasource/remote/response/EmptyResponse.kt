/*
 * Open class with no members, outside the BaseResponse hierarchy.
 */
package com.weldeto.laika.data.main.datasource.remote.response

open class EmptyResponse
