/*
 * Registers eight activity screens under the "module" route group by filling the supplied
 * path-to-RouteMeta map, keying each entry by the same path string stored inside its RouteMeta.
 * ARouter$$Root$$app links the group name "module" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jy.jingying.MainActivity;
import com.jy.jingying.ui.CommentNewsActivity;
import com.jy.jingying.ui.DetailsActivity;
import com.jy.jingying.ui.RegistActivity;
import com.jy.jingying.ui.activity.QiuPianActivity;
import com.jy.jingying.ui.activity.TouPinActivity;
import com.jy.jingying.ui.activity.TypeMoreListActivity;
import com.jy.jingying.ui.activity.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$module implements IRouteGroup {
  /**
   * Uses put, so any entry already in atlas under one of these paths is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes null for the parameter-type map, -1 as priority and Integer.MIN_VALUE as
    // extra, and names the group "module" to match the root table.
    atlas.put("/module/comment", RouteMeta.build(RouteType.ACTIVITY, CommentNewsActivity.class, "/module/comment", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/details", RouteMeta.build(RouteType.ACTIVITY, DetailsActivity.class, "/module/details", "module", null, -1, Integer.MIN_VALUE));
    // This path opens RegistActivity.
    atlas.put("/module/loginactivity", RouteMeta.build(RouteType.ACTIVITY, RegistActivity.class, "/module/loginactivity", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/mainpage", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/module/mainpage", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/qiupian", RouteMeta.build(RouteType.ACTIVITY, QiuPianActivity.class, "/module/qiupian", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/toupin", RouteMeta.build(RouteType.ACTIVITY, TouPinActivity.class, "/module/toupin", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/typemorelist", RouteMeta.build(RouteType.ACTIVITY, TypeMoreListActivity.class, "/module/typemorelist", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/module/webview", "module", null, -1, Integer.MIN_VALUE));
  }
}
