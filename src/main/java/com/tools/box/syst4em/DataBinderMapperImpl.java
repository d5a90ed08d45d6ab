/*
 * Connects this module's one bound layout, the system title bar, to its generated binding class.
 * getDataBinder turns a framework layout ID into a local index through layoutIdMap, checks the
 * root view's tag and constructs SystemTitleBarToolsBindingImpl. getLayoutId goes the other way,
 * from tag string to resource ID, through LayoutIdMap. BrNameMap supplies names for binding
 * variable IDs.
 */
package com.tools.box.syst4em;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.box.syst4em.databinding.SystemTitleBarToolsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * It is a concrete implementation of the
 * {@link androidx.databinding.DataBinderMapper} class in
 * Android Data Binding. It is specifically designed for binding layout resources with their
 * corresponding data binding classes and handling the conversion of layout tag names to
 * layout resource IDs.
 *
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Module-local index for the title bar layout. It must stay above 0 because SparseIntArray.get
   * returns 0 for absent keys, and getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int systemTitleBarLayoutId = 1;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.system_title_bar_tools, systemTitleBarLayoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base-adapters mapper as a dependency of this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name ("_all"); any other id gives null from the SparseArray.
    return BrNameMap.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  systemTitleBarLayoutId: {
          // The root tag must match this layout tag exactly; any other non-null tag throws instead
          // of returning null.
          if ("layout/system_title_bar_tools_0".equals(tag)) {
            return new SystemTitleBarToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_title_bar_tools is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag, meaning no layout.
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Every path here returns null or throws; only the single-view overload builds the title bar
    // binding.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);
    static{
      // This key must equal the tag string tested in getDataBinder, or the two lookups disagree.
      tagToLayoutId.put("layout/system_title_bar_tools_0", com.tools.box.syst4em.R.layout.system_title_bar_tools);
    }
  }

  private static class BrNameMap {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

}
