/*
 * Fills the two promo banners on the own page from a BaseBean<AppGetipsBean> response. On code 0,
 * the content block drives the first banner and club_content drives the club banner. Each banner
 * gets a background image, a title image, subtitle text and colour, and a button whose style
 * depends on button_type, and both blocks are stored on the fragment's viewModel as tips and
 * clubTips. On any other code both banners are hidden. Either way, vBook's margins are reset, with
 * a top margin only when the banners are hidden.
 */
package pelvero.app.chen.ui.fragment.ownpage

import android.graphics.Color
import android.view.View

import pelvero.app.chen.R
import pelvero.app.chen.databinding.FragmentOwnBinding
import pelvero.app.chen.model.AppGetipsBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

/**
 * Implemented as a function type so an instance can be passed directly wherever a callback taking
 * the response is expected; it keeps the fragment to reach its binding and viewModel.
 */
internal class OwnBannerHandler(private val ownFragment: OwnFragment) : (BaseBean<AppGetipsBean>) -> Unit
{
    override fun invoke(it: BaseBean<AppGetipsBean>)
    {
        System.out.println("会员数据：${it.data}")
        // The cast throws ClassCastException if mDatabind is not a FragmentOwnBinding.
        val binding = ownFragment.mDatabind as FragmentOwnBinding
        if (it.code == 0)
        {
            // The banner is shown first and then hidden again if loadOwnDefaultImage returns
            // false, so its final visibility follows that return value.
            binding.ivBanner.visibility = View.VISIBLE
            ownFragment.viewModel.tips = it.data.content
            if (!GlideUtils.loadOwnDefaultImage(binding.ivBannerBg, it.data.content.bg_image))
            {
                binding.ivBanner.visibility = View.GONE
            }
            GlideUtils.loadDefaultImage(binding.ivTips, it.data.content.title_image)
            binding.tvBannerSub.setText(it.data.content.sub_title)
            // Color.parseColor throws on a string it cannot parse, which would stop this method
            // before the button and the club banner are set.
            binding.tvBannerSub.setTextColor(
                Color.parseColor(
                    it.data.content.sub_title_color
                )
            )
            binding.tvBannerGo.visibility = View.VISIBLE
            // A button_type of 2 takes white text and a background loaded from button_bg; any
            // other value uses a fixed text colour and a bundled mipmap background.
            if (it.data.content.button_type == 2)
            {
                binding.tvBannerGo.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.tvBannerGo.setText(it.data.content.button_name)
                GlideUtils.setBackGround(
                    it.data.content.button_bg,
                    binding.tvBannerGo as View?
                )
            }
            else
            {
                binding.tvBannerGo.setTextColor(Color.parseColor("#754e19"))
                binding.tvBannerGo.setText(it.data.content.button_name)
                binding.tvBannerGo.setBackgroundResource(R.mipmap.iocn_own_money_right)
            }
            // Success path: 12 dp left and right, converted by dp2px, with zero top and bottom.
            AbScreenUtils.setMargins(
                binding.vBook,
                AbScreenUtils.dp2px(ownFragment.requireActivity(), 12f),
                0,
                AbScreenUtils.dp2px(ownFragment.requireActivity(), 12f),
                0
            )


            // The club banner repeats the same steps from club_content, with its own fallback text
            // colour and mipmap.
            binding.ivClubBanner.visibility = View.VISIBLE
            ownFragment.viewModel.clubTips = it.data.club_content
            if (!GlideUtils.loadOwnDefaultImage(binding.ivClubBannerBg, it.data.club_content.bg_image))
            {
                binding.ivClubBanner.visibility = View.GONE
            }
            GlideUtils.loadDefaultImage(binding.ivClubTips,
                it.data.club_content.title_image
            )
            binding.tvClubBannerSub.setText(it.data.club_content.sub_title)
            binding.tvClubBannerSub.setTextColor(
                Color.parseColor(
                    it.data.club_content.sub_title_color
                )
            )
            binding.tvClubBannerGo.visibility = View.VISIBLE
            if (it.data.club_content.button_type == 2)
            {
                binding.tvClubBannerGo.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.tvClubBannerGo.setText(it.data.club_content.button_name)
                GlideUtils.setBackGround(
                    it.data.club_content.button_bg,
                    binding.tvClubBannerGo as View?
                )
            }
            else
            {
                binding.tvClubBannerGo.setTextColor(Color.parseColor("#064080"))
                binding.tvClubBannerGo.setText(it.data.club_content.button_name)
                binding.tvClubBannerGo.setBackgroundResource(R.mipmap.iocn_own_club_right)
            }
            AbScreenUtils.setMargins(
                binding.vBook,
                AbScreenUtils.dp2px(ownFragment.requireActivity(), 12f),
                0,
                AbScreenUtils.dp2px(ownFragment.requireActivity(), 12f),
                0
            )

        }
        else
        {
            binding.ivBanner.visibility = View.GONE
            binding.ivClubBanner.visibility = View.GONE

            // With both banners hidden, vBook also gets a 12 dp top margin, where the success path
            // uses 0.
            AbScreenUtils.setMargins(
                binding.vBook,
                AbScreenUtils.dp2px(ownFragment.requireActivity(), 12f),
                AbScreenUtils.dp2px(ownFragment.requireActivity(), 12f),
                AbScreenUtils.dp2px(ownFragment.requireActivity(), 12f),
                0
            )
        }
    }
}
