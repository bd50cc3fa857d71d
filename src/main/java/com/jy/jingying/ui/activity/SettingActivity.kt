/*
 * Lets the user replace their avatar from the settings screen. Tapping the avatar card opens an
 * image picker through the router, and the picked image comes back through onActivityResult. The
 * selection goes to ImageUtil.getImageResult, whose callback supplies an UploadImage. Its file is
 * sent as a multipart part to ApiManager.updateUser while a loading dialog shows, and the header
 * image changes only when the server reports success.
 */
package com.jy.jingying.ui.activity

import android.content.Intent
import com.jy.jingying.api.ApiManager
import com.jy.jingying.common.Actions
import com.jy.jingying.common.arouter.ArouterUtils
import com.jy.jingying.databinding.ActSettingBinding
import com.jy.jingying.model.JustReturnMsg
import com.jy.jingying.model.UploadImage
import com.jy.jingying.utils.ImageUtil
import com.jy.jingying.utils.PhotoZipCallBack
import com.jy.jingying.utils.withDefaltUserPhoto
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

class SettingActivity :
    CommonBaseActivity<ActSettingBinding>() {


    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click { onBackPressed() }
        binding.headLayout.tvHeaderTitle.text = "设置"
    }

    override fun initData() {
        binding.cardTouxiang.click {
            // Starts the picker for a result, and onActivityResult uses the request code to
            // recognise the reply.
            ArouterUtils.showHeadChange(mActivity,Actions.REQUEST_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == com.kotlin.basiclib.common.Actions.REQUEST_IMAGE) {
                //图片选择结果回调
                val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)

                // A null or empty selection does nothing, so cancelling in the picker leaves the
                // avatar as it was.
                if (selectList != null && selectList.size > 0) {
                    ImageUtil.getImageResult(selectList,object : PhotoZipCallBack{
                        override fun success(uploadImage: UploadImage) {
                            val image = RequestBody.create(MediaType.parse("image/*"), File(uploadImage.path))
                            // The form field is named file and the filename is the URL-encoded
                            // local path, so /sdcard/a b.jpg is sent as %2Fsdcard%2Fa+b.jpg.
                            val file = MultipartBody.Part.createFormData("file",
                                URLEncoder.encode(uploadImage.path, "UTF-8"), image)
                            showLoadingDialog()
                            ApiManager.updateUser(file){
                                isSucess: Int, msg: String, t: JustReturnMsg? ->
                                if(isSucess==1){
                                    // The new avatar is shown from the local file path, not from
                                    // an address the server returns.
                                    binding.ivHead.withDefaltUserPhoto(uploadImage.path)
                                }
                                // The dialog is dismissed whatever the status, so a failed upload
                                // does not leave it on screen.
                                dissmissLoading();
                            }
                        }

                    })
                }
            }
        }
    }

}
