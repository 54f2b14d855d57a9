/*
 * Holds one schedule entry: its booking, service and schedule ids, service type, status, fill
 * strategy, times kept as strings, days, recurrence flag, assigned walker and extension duration.
 */
package com.galtara.owner.api.response

/**
 * Ids, times, days and walker are nullable, so readers must handle absent values.
 */
data class MyScheduleResponse(val bookingRequestId:Long?,
                              val serviceUuid:String?,
                              val serviceId:Long?,
                              val scheduleId:Long?,
                              val serviceType:String,
                              val status:String,
                              val fillStrategy:String,
                              val startTime:String?,
                              val endTime:String?,
                              val startedTime:String?,
                              val createdTime:String?,
                              val days:List<String>?,
                              val isRecurring:Boolean,
                              val walker:RequestedWalker?,
                              val extensionDuration:Int?,
                              val allowedCustomService:String?)
