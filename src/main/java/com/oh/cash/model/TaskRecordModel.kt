/*
 * Loads one page of redeemed task records from the server into the list LiveData inherited from
 * AbsViewModel. load uses isNet as an in-flight flag, sends the page number with a fixed page size
 * of 10 and a signature, and parses the "list" array from a successful body. Records for page 1 go
 * to refreshListData and records for later pages go to moreListData. setNoData sends an empty list
 * to the same target when nothing usable comes back.
 */
package com.oh.cash.model

import com.alibaba.fastjson.JSON
import com.by.libcommon.base.AbsViewModel
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.http.bean.TaskRecordBean
import com.by.libcommon.sign.SignatureGenerator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaskRecordModel : AbsViewModel<TaskRecordBean>() {

    override fun load(page: Long) {
        launch({



            // isNet is set before the request and cleared on network failure, on the failure
            // handler, on a parsing exception, or when launch reports an error.
            if(!isNet) {

                isNet = true

                // Both values are sent as strings, so page 3 becomes "3" with a page_size of "10".
                val map = HashMap<String, Any>()
                map.put("page", page.toString())
                map.put("page_size", "10")
                map?.let {
                    // The signature is computed from the same map that is sent as the request
                    // body.
                    val token = SignatureGenerator.getSign(map)
                    HttpUtil.getInstance().getService(token).redeemTaskList(map)
                        .enqueue(object : Callback<HttpResponse<Any>> {
                            override fun onFailure(call: Call<HttpResponse<Any>>, t: Throwable) {
                                isNet = false
                            }
                            override fun onResponse(
                                call: Call<HttpResponse<Any>>,
                                response: Response<HttpResponse<Any>>
                            ) {
                                try {
                                val response1 = response?.body()

                                // The parsed body and the raw error body text are handed to
                                // callBackBody together with a success handler and a failure
                                // handler.
                                callBackBody(null,response1,response?.errorBody()?.string(),
                                    sucessListener = {
                                        if (it != null) {
                                            // The success value is turned back into a string and
                                            // parsed as a JSON object, and a missing "list" key
                                            // gives null, which is treated as no data.
                                            val str1 = JSON.parseObject(it.toString()).getJSONArray("list")
                                            if(str1 != null){
                                                val list  = JSON.parseArray(str1.toString(), TaskRecordBean::class.java)

                                                // An empty array also ends in setNoData, so
                                                // observers still receive an empty list for this
                                                // page.
                                                if(list.size>0){
                                                    val eee = ArrayList<TaskRecordBean>()
                                                    eee.addAll(list as Collection<TaskRecordBean>)
                                                    // Only page 1 goes to refreshListData, and any other
                                                    // page number, including 0, goes to moreListData.
                                                    if(page == 1L){
                                                        refreshListData.value = eee
                                                    }else{
                                                        moreListData.value = eee
                                                    }
                                                }else{
                                                    setNoData(page)
                                                }

                                            }else{
                                                setNoData(page)
                                            }
                                        }else{
                                            setNoData(page)
                                        }
                                    }, filedListener = { code, msg ->
                                        isNet = false
                                    }
                                )
                                }catch (e:Exception){
                                    isNet = false
                                }
                            }
                        })
                }
            }
        }, {

            // This is the error handler passed to launch, and it clears the flag if the coroutine
            // block itself fails.
            isNet = false
        })
    }

    /**
     * Uses the same page rule as load, so a page 1 result with no records replaces the list with
     * an empty one.
     */
    fun setNoData(page:Long){

            if(page == 1L){
                refreshListData.value = ArrayList()
            }else{
                moreListData.value = ArrayList()
            }
    }

}
