// Stand-in for the com.mdx.framework library: AddressChoose, a small built-in province/city/district list.
package com.mdx.framework.utility.commons;

import java.util.LinkedHashMap;
import java.util.Map;

public class AddressChoose {
    private static final String DATA = "北京市|北京市|东城区,西城区,朝阳区,海淀区;上海市|上海市|黄浦区,徐汇区,浦东新区;"
            + "广东省|广州市|天河区,越秀区,海珠区;广东省|深圳市|南山区,福田区,罗湖区;浙江省|杭州市|西湖区,上城区,滨江区;"
            + "江苏省|南京市|玄武区,鼓楼区,建邺区;江苏省|苏州市|姑苏区,吴中区,工业园区";
    private final Map<String, Map<String, String[]>> data = new LinkedHashMap<>();

    public AddressChoose() {
        for (String row : DATA.split(";")) {
            String[] a = row.split("\\|");
            if (!data.containsKey(a[0])) data.put(a[0], new LinkedHashMap<String, String[]>());
            data.get(a[0]).put(a[1], a[2].split(","));
        }
    }

    /** Names under the path: provinces for (), cities for (province), districts for (province, city). */
    public String[] list(String... path) {
        if (path.length == 0) return data.keySet().toArray(new String[0]);
        Map<String, String[]> cities = data.get(path[0]);
        return path.length == 1 ? cities.keySet().toArray(new String[0]) : cities.get(path[1]);
    }
}
