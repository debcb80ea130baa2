/*
 * Supplies the pager-specific steps a BinderBase needs: build a PagerHelper, read the current
 * adapter, and register a change observer. Mode 0 treats the group as a ViewPager2 with a
 * RecyclerView.Adapter, and every other mode treats it as a classic ViewPager with a PagerAdapter,
 * so each method switches the same way.
 */
package app.adapter.binding;

import app.attributes.DispatchingLambda;

import D9.j;

import helpers.PagerHelper;

import handles.AdapterHelper;

import binders.BinderBase;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerAdapterBinder extends BinderBase {
   public final int mode;

    public PagerAdapterBinder(int mode) {
       this.mode = mode;
   }

   @Override
   public final AdapterHelper createHelper(ViewGroup group, Object adapter) {
       switch(this.mode) {
          case 0:
             ViewPager2 pager2 = (ViewPager2)group;
             // The cast only checks the adapter type, so a mismatch throws ClassCastException
             // before the helper is built.
             RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter)adapter;
             j.f(pager2, "attachable");
             return new PagerHelper(pager2, 5);
          default:
             ViewPager pager = (ViewPager)group;
             PagerAdapter pagerAdapter = (PagerAdapter)adapter;
             j.f(pager, "attachable");
             return new PagerHelper(pager, 6);
       }
   }

   @Override
   public final Object adapterOf(ViewGroup group) {
       switch(this.mode) {
          case 0:
             ViewPager2 pager2 = (ViewPager2)group;
             j.f(pager2, "attachable");
             // The ViewPager2 branch yields a RecyclerView.Adapter and the ViewPager branch a
             // PagerAdapter, matching the casts attachObserver applies.
             return pager2.getAdapter();
          default:
             ViewPager pager = (ViewPager)group;
             j.f(pager, "attachable");
             return pager.getAdapter();
       }
   }

   @Override
   public final void attachObserver(ViewGroup group, Object adapter, DispatchingLambda callback) {
       switch(this.mode) {
          case 0:
             ViewPager2 pager2 = (ViewPager2)group;
             RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter)adapter;
             j.f(pager2, "attachable");
             // Mode 0 of RecyclerDataObserver invokes the callback on every change, insert, move
             // or removal event.
             recyclerAdapter.registerAdapterDataObserver(new RecyclerDataObserver(callback, 0));
             break;
          default:
             ViewPager pager = (ViewPager)group;
             PagerAdapter pagerAdapter = (PagerAdapter)adapter;
             j.f(pager, "attachable");
             // The callback runs on each onChanged the PagerAdapter sends.
             pagerAdapter.registerDataSetObserver(new CallbackDataSetObserver(callback));
       }
   }
}
