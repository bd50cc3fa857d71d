/*
 * Declares the backend endpoints as a Retrofit interface, which ApiClient.setRetrofit turns into a
 * working service. Every call returns Observable<ResponseBody> with the raw body, so the
 * subscriber chooses how to read it: NetCallBack parses it as JSON and NetImageCallBack decodes it
 * as a bitmap. Reads use @Query parameters, and writes use form fields or, for the portrait
 * upload, one multipart part. getAppVod and getAppLists call the same path with different
 * parameter sets.
 */
package com.jy.jingying.api

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    /*
     * 获取APP配置
     */
    @GET("/api.php/init/index")
    fun getAppConfig(): Observable<ResponseBody>

    /*
     * 获取类别概要数据
     */
    @GET("/api.php/init/config")
    fun getInitClass(
    ): Observable<ResponseBody>

    /*
     * 获取类别概要数据
     */
    @GET("/api.php/type/all")
    fun getTypeAll(
        @Query("num") num: String,
    ): Observable<ResponseBody>
    /**
     * 获取视频分类
     * type 筛选类别
     * tid 分类id
     * year  年代分类
     * area   地区分类
     * page 页数
     */


    @GET("/api.php/vod/all")
    fun getAppVod(
        @Query("type") type: String?,
        @Query("tid") tid: String?,
        @Query("num") num: Int,
        @Query("by") by: String?,
        @Query("paging") paging: String,
        @Query("page") page: Int,
        @Query("year") year: String?,
        @Query("area") area: String?,
        @Query("class") class1: String?,

    ): Observable<ResponseBody>
    /*
     * 获取该视频明细
     */
    @GET("/api.php/vod/detail")
    fun getAppDetials(
        @Query("id") ids: String,
    ): Observable<ResponseBody>




    /*
     * 按id获取视频列表
     */
    @GET("/api.php/vod/all")
    fun getAppLists(

        @Query("ids") ids: String,
    ): Observable<ResponseBody>


    @GET("index.php/ajax/hits")
    fun hitVideo(
        @Query("mid") mid: String,
        @Query("id") id: String,
        @Query("type") type: String,

        ): Observable<ResponseBody>



    /*
     * 验证码
     */
    @GET("/index.php/verify/index")
    fun getVerifyCode(): Observable<ResponseBody>
    /*
      * 登陆
      */
    @FormUrlEncoded
    @POST("/api.php/user/login")
    fun loginUser(
        @Field("user_name") user_name: String?,
        @Field("user_pwd") user_pwd: String?,
        @Field("verify") verify: String?

    ): Observable<ResponseBody>

    /*
     * 注册
     */
    @FormUrlEncoded
    @POST("/api.php/user/register")
    fun registUser(
        @Field("user_name") user_name: String?,
        @Field("user_pwd") user_pwd: String?,
        @Field("user_pwd2") user_pwd2: String?,
        @Field("verify") verify: String?,
    ): Observable<ResponseBody>

    /*
       * 获取用户基本信息
       */
    @GET("/api.php/user/info")
    fun getUserinfo(): Observable<ResponseBody>




    /**
     * Takes no parameters, so it sends only what the client's interceptors add to the request.
     */
    @GET("/api.php/vod/extend")
    fun getDataAccount(
    ): Observable<ResponseBody>


    /*
    * 获取追剧列表或者收藏列表 历史记录
    * mid 模型
    * id 视频id
    * type 类型
    * page 页码
    * limit 列表每页数量
    * ac 操作
   */
    @GET("/index.php/user/ajax_ulog")
    fun recordSet(
        @Query("mid") mid: String,
        @Query("id") id: String?,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("ac") ac: String,
    ): Observable<ResponseBody>


    /**
     * paging is sent as text and page as a number, the same way the video and comment list calls
     * send them.
     */
    @GET("/api.php/topic/all")
    fun getTopicLists(
        @Query("paging") paging:String,
        @Query("page") page: Int,
    ): Observable<ResponseBody>

    /*
   * 获取 评论
   * rid 视频id
   * by 排序方式
   * page 页码
   * paging 是否查看分页
   */
    @GET("/api.php/comment/all")
    fun commentLists(
        @Query("rid") ids: String,
        @Query("by") by: String,
        @Query("page") page: Int,
        @Query("paging") paging: String,


        ): Observable<ResponseBody>



    /*
        *
        * 发表评论
         * comment_content 评论内容
         * comment_pid 父评论ID
         * comment_rid 视频id
         * verify 验证码
        */
    @FormUrlEncoded
    @POST("/api.php/comment/save")
    fun saveComment(
        @Field("comment_mid") comment_mid: String,
        @Field("comment_content") comment_content: String,
        @Field("comment_pid") comment_pid: String,
        @Field("comment_rid") comment_rid: String,
        @Field("verify") verify: String,

        ): Observable<ResponseBody>


    /*
     * 点赞 厌恶
     * id 评论id
     * type 类型
     */
    @FormUrlEncoded
    @POST("/index.php/comment/digg")
    fun commentUpDown(
        @Field("id") id: String,
        @Field("type") type: String
    ): Observable<ResponseBody>

    /*
 * 记录删除 收藏删除
 * ids	记录ID列表
 * type	类型
 * all	是否删除全部
 */
    @FormUrlEncoded
    @POST("/index.php/user/ulog_del")
    fun recordDel(
        @Field("ids") ids: String?,
        @Field("type") type: String,
        @Field("all") all: Int,

        ): Observable<ResponseBody>


    /*
      * 上传头像
      */
    @Multipart // 注意这里使用 Multipart，不能使用 FormUrlEncoded
    @POST("/index.php/user/portrait")
    fun updateUserHead( @Part file: MultipartBody.Part): Observable<ResponseBody>


    /**
     * 意见反馈
     *  gbook_content 反馈信息
     *  verify 验证码
     */
    @FormUrlEncoded
    @POST("/api.php/gbook/save")
    fun gbookSave(
        @Field("gbook_content") gbook_content: String,
        @Field("verify") verify: String,
    ): Observable<ResponseBody>


    /**
     * 影片搜索功能 点播
     * wd 关键字
     * limit 返回影片数量
     */

    @GET("/index.php/ajax/suggest")
    fun searchVod(
        @Query("mid") mid: String,
        @Query("wd") wd: String,
        @Query("limit") limit: Int,
        @Query("imestamp") imestamp: Long
    ): Observable<ResponseBody>

}
