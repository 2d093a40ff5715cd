/*
 * Shows the "mine" tab: the user's avatar and names read through AppUtils, plus three entries that
 * open the person-info, about and settings screens. init makes this fragment the binding's event
 * handler and fills the header, and onResume fills it again, so changes made in the opened screens
 * show when the user comes back.
 */
package com.garlebex.teacher.bamboo.ui.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.BaseFragment;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.databinding.ModuleFragmentMainMineBinding;
import com.garlebex.teacher.bamboo.ui.mine.event.MinePersonInfoEvent;
import com.garlebex.teacher.bamboo.util.AppUtils;

public class MainMineFragment extends BaseFragment<ModuleFragmentMainMineBinding> implements MinePersonInfoEvent {
    private static final String TAG = "MainMineFragment";
    /**
     * Set in init; onResume dereferences it, so init must have run before the first onResume.
     */
    private ModuleFragmentMainMineBinding mBinding;

    public static Class<? extends MainMineFragment> newInstance() {
        Bundle bundle = new Bundle();
        MainMineFragment fragment = new MainMineFragment();
        fragment.setArguments(bundle);
        return fragment.getClass();
    }

    @Override
    public void init() {
        mBinding = getBinding();
        mBinding.setEvent(this);

        // The avatar value from AppUtils is handed straight to Glide as the load source.
        Glide.with(getContext()).load(AppUtils.getAvatar(getContext())).into(mBinding.civAvatar);
        // The placeholder is used only when both names are empty; if just one is empty, for
        // example an English name with no Chinese name, both fields are set as stored and the
        // empty one shows blank.
        if (AppUtils.getName(getContext()).equals("")&&AppUtils.getEnName(getContext()).equals("")){
            mBinding.tvName.setText("未设置");
        mBinding.tvEnName.setText("");
        } else {
            mBinding.tvName.setText(AppUtils.getName(getContext()));
            mBinding.tvEnName.setText(AppUtils.getEnName(getContext()));
        }
    }


    @Override
    public void onPersonEvent() {
        // No extras are passed, so the opened screen loads its own data.
        startActivity(new Intent(getContext(),MinePersonActivity.class));

    }

    @Override
    public void onAbout() {
        startActivity(new Intent(getContext(),MineAboutActivity.class));

    }

    @Override
    public void onSetting() {
        startActivity(new Intent(getContext(),MineSettingActivity.class));

    }

    /**
     * 页面恢复时，重新刷新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, AppUtils.getAvatar(getActivity()));
        // Repeats the header fill from init, so an avatar or name changed in MinePersonActivity is
        // shown on return.
        Glide.with(getContext()).load(AppUtils.getAvatar(getActivity())).into(mBinding.civAvatar);
        if (AppUtils.getName(getContext()).equals("")&&AppUtils.getEnName(getContext()).equals("")){
            mBinding.tvName.setText("未设置");
            mBinding.tvEnName.setText("");
        } else {
            mBinding.tvName.setText(AppUtils.getName(getContext()));
            mBinding.tvEnName.setText(AppUtils.getEnName(getContext()));
        }

    }


    @Override
    public int getLayout() {
        return R.layout.module_fragment_main_mine;
    }
}
