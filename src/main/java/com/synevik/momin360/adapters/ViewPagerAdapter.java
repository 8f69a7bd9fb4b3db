/*
 * Holds fragments and their tab titles in two parallel lists filled by addFragment, so index i in
 * one matches index i in the other. getItem, getCount and getPageTitle read directly from these
 * lists by position.
 */
package com.synevik.momin360.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter
{
    List<Fragment> fragmentList=new ArrayList<>();
    List<String> pageTitles=new ArrayList<>();


    public ViewPagerAdapter(@NonNull FragmentManager fm)
    {
        super(fm);
    }

    /**
     * Appends to both lists together, which keeps them the same length and aligned by position.
     */
    public void addFragment(Fragment fragment,String title)
    {
        fragmentList.add(fragment);
        pageTitles.add(title);
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position)
    {
        return pageTitles.get(position);
    }

    @Override
    public int getCount()
    {
        return fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position)
    {
        return fragmentList.get(position);
    }
}
