/*
 * Shows one order's details, loaded by the order number passed in the intent, and lets the user
 * pay, cancel, evaluate, reorder or watch the video depending on the order's status. initData
 * registers on EventBus and requests the detail. The LiveData observers in observe then carry each
 * flow onward: the detail fills the page and picks the buttons, the balance decides between a
 * recharge dialog and paying, the pay result opens the completion screen, and a cancel result
 * refreshes the page. While the status is 1, a countdown listener rewrites the status text on each
 * tick. onDestroy removes both the EventBus registration and that listener.
 */
package com.zy.zhuyu.ui.acy.order

import android.view.View
import androidx.core.content.ContextCompat
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityOrderDetailViewBinding
import com.zy.zhuyu.ui.acy.account.EvaluateActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.video.OrderVideoDetailActivity
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.event.CancelOrderEvent
import com.zy.zhuyu.ui.bean.event.EvaluateSuccessEvent
import com.zy.zhuyu.ui.dialog.PublishDialog
import com.zy.zhuyu.ui.dialog.Recharge2Dialog
import com.zy.zhuyu.ui.dialog.VideoTemplateDialog
import com.zy.zhuyu.utils.DateUtils
import com.zy.zhuyu.utils.DownTimeUtils
import com.zy.zhuyu.viewmodel.OrderDetailViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailActivity : BaseVMActivity<ActivityOrderDetailViewBinding, OrderDetailViewModel>(){
    /**
     * Set once in initData and reused for refreshes, the post-recharge payment and the completion
     * screen.
     */
    private  var orderNo :String="";

    // 1: request the balance (and pay) once the order detail has loaded
    private var type =0

    override fun initData() {
        EventBus.getDefault().register(this)
        // The !! throws if the intent has no "order_no", so the screen cannot open without one.
        orderNo=intent.getStringExtra("order_no")!!;
        type= intent.getIntExtra("type",0);
        viewModel.orderDetail(orderNo);
    }

    override fun observe() {
        // The balance arrives after getBalance_2 and is compared with the pay amount as floats.
        // For example, pay_amount "300" against diamond 200 opens the recharge dialog with 300 and
        // 200, while equal amounts pay at once. If the detail has not loaded yet, nothing happens.
        viewModel.balance.observe(this){
            val orderDetailBean = viewModel.orderDetailInfo.value
            orderDetailBean?.let { bean->
                if(bean.pay_amount!!.toFloat() > it.diamond.toFloat()){
                    showRechargeDialog(bean.pay_amount!!.toFloat(),it.diamond.toFloat());
                }else{
                    viewModel.orderPay(bean.order_no.toString());
                }
            }

        }

        viewModel.orderPayStatus.observe(this){
            if(it){ //支付成功
                ActivityHelper.startActivityFinish(PayCompleteActivity::class.java, mapOf("order_no" to orderNo));

            }
        }


       // type is reset to 0 before the balance request, so later reloads (after cancel or
       // evaluation) do not start payment again.
       viewModel.orderDetailInfo.observe(this){bean->
           if(type == 1){
               type = 0;
               viewModel.getBalance_2();
           }
          mBinding.tvOrderNumber.text = bean.order_no.toString();
          mBinding.tvOrderStatus.text = bean.status_show.toString();
          ImageLoadUtil.loadImg(this,mBinding.ivVideoCover,bean.video_tpl_picture);
          mBinding.tvContent.text = "${bean.star_name}送出的${bean.category_name}祝福";
          mBinding.tvWishType.text =  "${bean.star_name}送出的${bean.category_name}祝福";
          mBinding.tvVideoContent.text =  "${bean.video_tpl_name}";
          mBinding.tvBleContent.text = bean.wish;
          mBinding.tvBasicsAmount.text = "${bean.star_price}引力币";
          // A public order shows no open fee, and any other order shows 200 coins.
          mBinding.tvOpenAmount.text =if(bean.is_public()==1) "0" else "200引力币";
          mBinding.tvTotalAmount.text ="${bean.total_amount}引力币";
          mBinding.tvCouponAmount.text = "-${bean.coupon_amount}引力币";
          // The coupon row appears only for an amount above zero; a null coupon_amount throws
          // here.
          mBinding.llCouponLayout.visibility =if(bean.coupon_amount!!.toFloat() > 0) View.VISIBLE else View.GONE;
          mBinding.llPublishLayout.visibility =if(bean.is_public() == 0) View.VISIBLE else View.GONE;
           // The status rows and the bottom bar are hidden first, so each reload starts from the
           // same state and each branch shows only what it needs.
           mBinding.llOrderStatus.visibility=View.GONE;
           mBinding.llOrderStatusOne.visibility=View.GONE;
           mBinding.llOrderStatusTwo.visibility=View.GONE;

           mBinding.clBottomLayout.visibility=View.GONE
           mBinding.clBottomLayout.visibility=View.GONE
           var statusColor = 0;
           // Values outside 1 to 6 match no branch and leave statusColor at 0, which as a color
           // int is fully transparent.
           when(bean.status){
               1->{//待支付
                   mBinding.clBottomLayout.visibility=View.VISIBLE;
                   mBinding.tvBtn1.text ="取消订单";
                   mBinding.tvBtn2.text ="立即支付";
                   statusColor = ContextCompat.getColor(this, R.color.color_theme);
                   // The listener is the downtimeList field, so onDestroy can remove the same
                   // instance.
                   DownTimeUtils.getInstance().addTimeListener(downtimeList)

               }
               2->{//取消
                   mBinding.llOrderStatus.visibility=View.VISIBLE;
                   mBinding.llOrderStatusOne.visibility=View.VISIBLE;
                   mBinding.llOrderStatusTwo.visibility=View.VISIBLE;
                   mBinding.tvOrderStatsOne.text="取消时间";
                   mBinding.tvOrderStatsValueOne.text ="${bean.time}"

                   mBinding.tvOrderStatsTwo.text ="取消原因";
                   mBinding.tvOrderStatsValueTwo.text ="${bean.cancel_reason}"
                   statusColor = ContextCompat.getColor(this, R.color.color_ccc);

                   mBinding.clBottomLayout.visibility=View.VISIBLE;
                   mBinding.tvBtn1.visibility=View.GONE;
                   mBinding.tvBtn2.text ="重新下单";

               }
               3->{
                   mBinding.llOrderStatus.visibility=View.VISIBLE;
                   mBinding.llOrderStatusOne.visibility=View.VISIBLE;
                   mBinding.tvOrderStatsOne.text="下单时间";
                   mBinding.tvOrderStatsValueOne.text ="${bean.create_at}"
                   statusColor = ContextCompat.getColor(this, R.color.color_blue);
               }
               4->{//已完成
                   mBinding.llOrderStatus.visibility=View.VISIBLE;
                   mBinding.llOrderStatusOne.visibility=View.VISIBLE;
                   mBinding.llOrderStatusTwo.visibility=View.VISIBLE;
                   mBinding.tvOrderStatsOne.text="下单时间";
                   mBinding.tvOrderStatsValueOne.text ="${bean.create_at}"

                   mBinding.tvOrderStatsTwo.text ="订单完成时间";
                   mBinding.tvOrderStatsValueTwo.text ="${bean.time}"
                   statusColor = ContextCompat.getColor(this, R.color.color_4FC4FF);

                   mBinding.clBottomLayout.visibility=View.VISIBLE;
                   // The evaluate button is hidden once the order is marked as commented
                   // (is_comment 1).
                   mBinding.tvBtn1.visibility=if(bean.is_comment() == 1) View.GONE else View.VISIBLE;
                   mBinding.tvBtn1.text ="立即评价";
                   mBinding.tvBtn2.text ="查看视频";
               }
               5->{
                   statusColor = ContextCompat.getColor(this, R.color.color_blue);
               }
               6->{//不通过
                   mBinding.llOrderStatus.visibility=View.VISIBLE;
                   mBinding.llOrderStatusOne.visibility=View.VISIBLE;
                   mBinding.llOrderStatusTwo.visibility=View.VISIBLE;
                   mBinding.tvOrderStatsOne.text="审核失败时间";
                   mBinding.tvOrderStatsValueOne.text ="${bean.time}"

                   mBinding.tvOrderStatsTwo.text ="审核失败原因";
                   mBinding.tvOrderStatsValueTwo.text ="${bean.approval_desc}"
                   statusColor = ContextCompat.getColor(this, R.color.white60);

                   mBinding.clBottomLayout.visibility=View.VISIBLE;
                   mBinding.tvBtn1.visibility=View.GONE;
                   mBinding.tvBtn2.text ="重新下单";
               }
           }
           mBinding.tvOrderStatus.setTextColor(statusColor);
       }

        // A successful cancel reloads the detail, so the page switches to the status-2 layout, and
        // posts CancelOrderEvent for other subscribers.
        viewModel.cancelOrderStatus.observe(this){
            if(it){
                viewModel.orderDetail(orderNo);
                EventBus.getDefault().post(CancelOrderEvent(true))//取消订单
            }
        }
    }

    /**
     * After a successful recharge, payment uses the orderNo field. Declining the recharge does
     * nothing, so the order stays unpaid.
     */
    private fun showRechargeDialog(orderPayAmount:Float,diamondAmount :Float){
        val dialog = Recharge2Dialog(orderPayAmount, diamondAmount,object :Recharge2Dialog.OnRecharListener{
            override fun rechargeSuccess() {
                viewModel.orderPay(orderNo);
            }
            override fun noRecharge() {

            }

        })
        dialog.show(supportFragmentManager,"1");

    }

    /**
     * The listener is held in a field rather than a lambda at the call site, because
     * removeTimeListener needs the same object that was added.
     */
    private val downtimeList = DownTimeUtils.OnDownTimeListener {
        onDownTimeTick();
    }

    private fun onDownTimeTick(){
        val orderDetailBean = viewModel.orderDetailInfo.value;
        orderDetailBean?.let {
            // order_valild_time is in seconds and is scaled to milliseconds. For example,
            // 1,000,000 s against a clock of 999,940,000 ms leaves 60,000 ms. Once the result is
            // negative or the status is no longer 1, the text is left as it was last set.
            val endTime = it.order_valild_time * 1000 - System.currentTimeMillis();
            if(endTime >= 0 && it.status == 1){
                mBinding.tvOrderStatus.text="待支付${DateUtils.getHourSecondMinutes(endTime)}";
            }


        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick { finish() }
        // For status 1 this button asks to confirm a cancel, and for status 4 it opens the
        // evaluation screen with the order code. Other statuses do nothing.
        mBinding.tvBtn1.setOnClickListener {
           viewModel.orderDetailInfo.value?.let { bean ->
               if(bean.status ==1){ //待支付
                   showCanOrderDialog(bean.order_no!!);
               }else if(bean.status == 4){//已完成
                   val hashMap = HashMap<String, Any>()
                   hashMap["order_code"] = bean.code!!
                   ActivityHelper.startActivity(EvaluateActivity::class.java,hashMap)
               }
           }

        }

        // For status 1 this button requests the balance, which continues in the balance observer.
        // For status 2 or 6 it opens the star's home page to reorder, and for status 4 it opens
        // the finished video.
        mBinding.tvBtn2.setOnClickListener {
            viewModel.orderDetailInfo.value?.let {bean ->
               if(bean.status == 1){ //待支付
                   viewModel.getBalance_2();

               }else if(bean.status == 2 || bean.status==6){ //取消
                   val hashMap = HashMap<String, Any>()
                   hashMap["user_code"] = viewModel.orderDetailInfo.value?.star_code.toString();
                   ActivityHelper.startActivity(StarHomePageActivity::class.java,hashMap)
               }else if(bean.status ==4){//已完成
                   val hashMap = HashMap<String, Any>()
                   hashMap["type"] = 2;
                   hashMap["video_code"] = bean.video_code!!
                   hashMap["order_code"] = bean.order_no!!
                   ActivityHelper.startActivity(OrderVideoDetailActivity::class.java,hashMap)
               }

            }
        }

        // Tapping the cover builds a VideoInfoBean from the template fields and plays it in a
        // dialog. Nothing happens until the detail has loaded.
        mBinding.ivVideoCover.setOnClickListener {
            viewModel.orderDetailInfo.value?.let {
                val videoItem = VideoInfoBean();
                videoItem.title =it.video_tpl_name;
                videoItem.video_url = it.video_tpl_url;
                videoItem.picture = it.video_tpl_picture;
                videoItem.code = it.video_tpl_code;
                val dialog = VideoTemplateDialog(videoItem);
                dialog.show(supportFragmentManager,"video")
            }
        }
    }

    private fun showCanOrderDialog(orderNo:String){
        val builder = PublishDialog.Builder()
            .isShowClose(false)
            .setTitle("温馨提示")
            .setContent("确认取消订单吗？")
            .setRightClick{//取消订单
                // The result comes back through cancelOrderStatus, which reloads the page.
                viewModel.cancelOrder(orderNo);
            }.setLeftClick {

            };
        val dialog = PublishDialog(builder);
        dialog.show(supportFragmentManager,"1");
    }

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun getModel(): Class<OrderDetailViewModel> {
        return OrderDetailViewModel::class.java
    }

    /**
     * This undoes both registrations from initData and the status-1 render, so the bus and the
     * countdown stop calling back into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
        DownTimeUtils.getInstance().removeTimeListener(downtimeList)
    }

    /**
     * After an evaluation finishes elsewhere, the detail is reloaded so the evaluate button hides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EvaluateSuccessEvent) {
       viewModel.orderDetail(orderNo);
    }
}
