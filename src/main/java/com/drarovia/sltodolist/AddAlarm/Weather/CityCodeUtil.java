/*
 * Turns free-form place text into the code string stored for the place name found inside it. The
 * one static method fills a new HashMap of names to codes on every call, grouped by province in
 * the source. It then scans every entry and keeps the name that ends furthest right in the input,
 * preferring the longer name when two end at the same place. No state survives between calls and
 * no call order is needed. The result is a stored code or "" when no name matches.
 */
package com.drarovia.sltodolist.AddAlarm.Weather;

import java.util.HashMap;
import java.util.Map;

/*
    将城市名字转换成城市ID
*/
public class CityCodeUtil {
    /**
     * Returns the code stored for a key that equals cityName or appears anywhere inside it, or ""
     * when no key does. cityName must not be null, because the first cityName.equals call would
     * throw a NullPointerException. Input such as "杭州市" therefore still matches the key "杭州".
     * When several keys appear, the one that ends furthest into cityName wins, and of those the
     * longest, so "吉林省长春" gives 长春 and "密云上甸子" gives 密云上甸子.
     */
    public static String getCityCode(String cityName) {
        // The table is filled from scratch on each call and dropped on return, so every lookup
        // pays for the whole fill and nothing is kept between calls. Keys are place names, and
        // some carry a suffix such as 县 or 区 that the input must also contain. Values are code
        // strings, returned exactly as stored. HashMap keeps one value per key, so a second put
        // with an existing key would replace the earlier code.
        HashMap<String,String> cityCodes= new HashMap<String, String>();
        // 北京
        cityCodes.put("北京","101010100");
        // The 辽宁 block has the city "朝阳", so this district is keyed by its full name "朝阳区".
        cityCodes.put("朝阳区","101010300");
        // Districts are listed alongside the city itself, so the right-most rule picks them over
        // 北京. For example, "北京市顺义区" puts 北京 at end 2 and 顺义 at index 3, end 5, and 顺义 wins.
        cityCodes.put("顺义","101010400");
        cityCodes.put("怀柔","101010500");
        cityCodes.put("通州","101010600");
        cityCodes.put("昌平","101010700");
        cityCodes.put("延庆","101010800");
        cityCodes.put("丰台","101010900");
        cityCodes.put("石景山","101011000");
        // The key 大兴 is also a prefix of the 黑龙江 key 大兴安岭. For "大兴安岭地区", 大兴 ends at 2 and 大兴安岭
        // ends at 4, so the longer name wins on its later end.
        cityCodes.put("大兴","101011100");
        cityCodes.put("房山","101011200");
        // Both 密云 and the longer 密云上甸子 are keys. "密云县" contains only 密云 (end 2), so it yields this
        // code.
        cityCodes.put("密云","101011300");
        cityCodes.put("门头沟","101011400");
        cityCodes.put("平谷","101011500");
        cityCodes.put("八达岭","101011600");
        cityCodes.put("佛爷顶","101011700");
        cityCodes.put("汤河口","101011800");
        cityCodes.put("密云上甸子","101011900");
        cityCodes.put("斋堂","101012000");
        cityCodes.put("霞云岭","101012100");
        // For the input "北京城区", 北京 ends at 2 and this key ends at 4, so this entry is chosen over
        // the plain 北京 code.
        cityCodes.put("北京城区","101012200");
        // For "北京市海淀区", 北京 ends at 2 and 海淀 starts at index 3, ending at 5, so this code is
        // returned.
        cityCodes.put("海淀","101010200");
        // 天津
        cityCodes.put("天津","101030100");
        cityCodes.put("宝坻","101030300");
        cityCodes.put("东丽","101030400");
        cityCodes.put("西青","101030500");
        cityCodes.put("北辰","101030600");
        // The key includes 县, so only input containing 蓟县 reaches this code. "蓟州" contains no key
        // in the table and yields "".
        cityCodes.put("蓟县","101031400");
        cityCodes.put("汉沽","101030800");
        cityCodes.put("静海","101030900");
        cityCodes.put("津南","101031000");
        cityCodes.put("塘沽","101031100");
        cityCodes.put("大港","101031200");
        cityCodes.put("武清","101030200");
        cityCodes.put("宁河","101030700");
        // 上海
        cityCodes.put("上海","101020100");
        cityCodes.put("宝山","101020300");
        cityCodes.put("嘉定","101020500");
        cityCodes.put("南汇","101020600");
        // For "上海浦东新区", 上海 ends at 2 and 浦东 ends at 4, so the 浦东 code is returned rather than the
        // 上海 one.
        cityCodes.put("浦东","101021300");
        cityCodes.put("青浦","101020800");
        cityCodes.put("松江","101020900");
        cityCodes.put("奉贤","101021000");
        cityCodes.put("崇明","101021100");
        cityCodes.put("徐家汇","101021200");
        cityCodes.put("闵行","101020200");
        cityCodes.put("金山","101020700");
        // 河北
        cityCodes.put("石家庄","101090101");
        cityCodes.put("张家口","101090301");
        cityCodes.put("承德","101090402");
        cityCodes.put("唐山","101090501");
        cityCodes.put("秦皇岛","101091101");
        cityCodes.put("沧州","101090701");
        cityCodes.put("衡水","101090801");
        cityCodes.put("邢台","101090901");
        cityCodes.put("邯郸","101091001");
        cityCodes.put("保定","101090201");
        cityCodes.put("廊坊","101090601");
        // 河南
        cityCodes.put("郑州","101180101");
        cityCodes.put("新乡","101180301");
        cityCodes.put("许昌","101180401");
        cityCodes.put("平顶山","101180501");
        cityCodes.put("信阳","101180601");
        cityCodes.put("南阳","101180701");
        cityCodes.put("开封","101180801");
        cityCodes.put("洛阳","101180901");
        cityCodes.put("商丘","101181001");
        cityCodes.put("焦作","101181101");
        cityCodes.put("鹤壁","101181201");
        cityCodes.put("濮阳","101181301");
        cityCodes.put("周口","101181401");
        cityCodes.put("漯河","101181501");
        cityCodes.put("驻马店","101181601");
        cityCodes.put("三门峡","101181701");
        cityCodes.put("济源","101181801");
        cityCodes.put("安阳","101180201");
        // 安徽
        cityCodes.put("合肥","101220101");
        cityCodes.put("芜湖","101220301");
        cityCodes.put("淮南","101220401");
        cityCodes.put("马鞍山","101220501");
        cityCodes.put("安庆","101220601");
        cityCodes.put("宿州","101220701");
        cityCodes.put("阜阳","101220801");
        cityCodes.put("亳州","101220901");
        cityCodes.put("黄山","101221001");
        cityCodes.put("滁州","101221101");
        cityCodes.put("淮北","101221201");
        cityCodes.put("铜陵","101221301");
        cityCodes.put("宣城","101221401");
        cityCodes.put("六安","101221501");
        cityCodes.put("巢湖","101221601");
        cityCodes.put("池州","101221701");
        cityCodes.put("蚌埠","101220201");
        // 浙江
        cityCodes.put("杭州","101210101");
        cityCodes.put("舟山","101211101");
        cityCodes.put("湖州","101210201");
        cityCodes.put("嘉兴","101210301");
        cityCodes.put("金华","101210901");
        cityCodes.put("绍兴","101210501");
        cityCodes.put("台州","101210601");
        cityCodes.put("温州","101210701");
        cityCodes.put("丽水","101210801");
        cityCodes.put("衢州","101211001");
        cityCodes.put("宁波","101210401");
        // 重庆
        cityCodes.put("重庆","101040100");
        cityCodes.put("合川","101040300");
        cityCodes.put("南川","101040400");
        cityCodes.put("江津","101040500");
        cityCodes.put("万盛","101040600");
        cityCodes.put("渝北","101040700");
        cityCodes.put("北碚","101040800");
        cityCodes.put("巴南","101040900");
        cityCodes.put("长寿","101041000");
        cityCodes.put("黔江","101041100");
        // Both 万州 entries need their full four-character name in the input. "万州" by itself is
        // contained by neither key and contains no other key, so it gives "".
        cityCodes.put("万州天城","101041200");
        cityCodes.put("万州龙宝","101041300");
        cityCodes.put("涪陵","101041400");
        cityCodes.put("开县","101041500");
        cityCodes.put("城口","101041600");
        cityCodes.put("云阳","101041700");
        cityCodes.put("巫溪","101041800");
        cityCodes.put("奉节","101041900");
        cityCodes.put("巫山","101042000");
        cityCodes.put("潼南","101042100");
        cityCodes.put("垫江","101042200");
        cityCodes.put("梁平","101042300");
        cityCodes.put("忠县","101042400");
        cityCodes.put("石柱","101042500");
        cityCodes.put("大足","101042600");
        cityCodes.put("荣昌","101042700");
        cityCodes.put("铜梁","101042800");
        cityCodes.put("璧山","101042900");
        cityCodes.put("丰都","101043000");
        cityCodes.put("武隆","101043100");
        cityCodes.put("彭水","101043200");
        cityCodes.put("綦江","101043300");
        cityCodes.put("酉阳","101043400");
        cityCodes.put("秀山","101043600");
        cityCodes.put("沙坪坝","101043700");
        cityCodes.put("永川","101040200");
        // 福建
        cityCodes.put("福州","101230101");
        cityCodes.put("泉州","101230501");
        cityCodes.put("漳州","101230601");
        cityCodes.put("龙岩","101230701");
        // 晋江 sits in the 福建 block beside its parent city. For "泉州晋江", 泉州 ends at 2 and 晋江 ends at
        // 4, so this code is returned.
        cityCodes.put("晋江","101230509");
        cityCodes.put("南平","101230901");
        cityCodes.put("厦门","101230201");
        cityCodes.put("宁德","101230301");
        cityCodes.put("莆田","101230401");
        cityCodes.put("三明","101230801");
        // 甘肃
        cityCodes.put("兰州","101160101");
        cityCodes.put("平凉","101160301");
        cityCodes.put("庆阳","101160401");
        cityCodes.put("武威","101160501");
        cityCodes.put("金昌","101160601");
        cityCodes.put("嘉峪关","101161401");
        cityCodes.put("酒泉","101160801");
        cityCodes.put("天水","101160901");
        cityCodes.put("武都","101161001");
        cityCodes.put("临夏","101161101");
        // Matching is plain substring search, so any input that contains these two characters
        // anywhere selects this code, unless another key ends further right.
        cityCodes.put("合作","101161201");
        cityCodes.put("白银","101161301");
        cityCodes.put("定西","101160201");
        cityCodes.put("张掖","101160701");
        // 广东
        cityCodes.put("广州","101280101");
        cityCodes.put("惠州","101280301");
        cityCodes.put("梅州","101280401");
        cityCodes.put("汕头","101280501");
        cityCodes.put("深圳","101280601");
        cityCodes.put("珠海","101280701");
        cityCodes.put("佛山","101280800");
        cityCodes.put("肇庆","101280901");
        cityCodes.put("湛江","101281001");
        cityCodes.put("江门","101281101");
        cityCodes.put("河源","101281201");
        cityCodes.put("清远","101281301");
        cityCodes.put("云浮","101281401");
        cityCodes.put("潮州","101281501");
        cityCodes.put("东莞","101281601");
        cityCodes.put("中山","101281701");
        cityCodes.put("阳江","101281801");
        cityCodes.put("揭阳","101281901");
        cityCodes.put("茂名","101282001");
        cityCodes.put("汕尾","101282101");
        cityCodes.put("韶关","101280201");
        // 广西
        cityCodes.put("南宁","101300101");
        cityCodes.put("柳州","101300301");
        cityCodes.put("来宾","101300401");
        cityCodes.put("桂林","101300501");
        cityCodes.put("梧州","101300601");
        cityCodes.put("防城港","101301401");
        cityCodes.put("贵港","101300801");
        cityCodes.put("玉林","101300901");
        cityCodes.put("百色","101301001");
        cityCodes.put("钦州","101301101");
        cityCodes.put("河池","101301201");
        cityCodes.put("北海","101301301");
        cityCodes.put("崇左","101300201");
        cityCodes.put("贺州","101300701");
        // 贵州
        cityCodes.put("贵阳","101260101");
        cityCodes.put("安顺","101260301");
        cityCodes.put("都匀","101260401");
        // Each entry is matched only by name, so the province grouping in this source plays no
        // part in lookup. "贵州兴义" returns this code because 兴义 is the only key it contains.
        cityCodes.put("兴义","101260906");
        cityCodes.put("铜仁","101260601");
        cityCodes.put("毕节","101260701");
        cityCodes.put("六盘水","101260801");
        cityCodes.put("遵义","101260201");
        cityCodes.put("凯里","101260501");
        // 云南
        cityCodes.put("昆明","101290101");
        cityCodes.put("红河","101290301");
        cityCodes.put("文山","101290601");
        cityCodes.put("玉溪","101290701");
        cityCodes.put("楚雄","101290801");
        cityCodes.put("普洱","101290901");
        cityCodes.put("昭通","101291001");
        cityCodes.put("临沧","101291101");
        cityCodes.put("怒江","101291201");
        cityCodes.put("香格里拉","101291301");
        cityCodes.put("丽江","101291401");
        cityCodes.put("德宏","101291501");
        cityCodes.put("景洪","101291601");
        cityCodes.put("大理","101290201");
        cityCodes.put("曲靖","101290401");
        cityCodes.put("保山","101290501");
        // 内蒙古
        cityCodes.put("呼和浩特","101080101");
        cityCodes.put("乌海","101080301");
        cityCodes.put("集宁","101080401");
        cityCodes.put("通辽","101080501");
        // Only input containing the full 阿拉善左旗 reaches this code. "阿拉善" alone matches no key.
        cityCodes.put("阿拉善左旗","101081201");
        cityCodes.put("鄂尔多斯","101080701");
        cityCodes.put("临河","101080801");
        cityCodes.put("锡林浩特","101080901");
        cityCodes.put("呼伦贝尔","101081000");
        cityCodes.put("乌兰浩特","101081101");
        cityCodes.put("包头","101080201");
        cityCodes.put("赤峰","101080601");
        // 江西
        cityCodes.put("南昌","101240101");
        cityCodes.put("上饶","101240301");
        cityCodes.put("抚州","101240401");
        cityCodes.put("宜春","101240501");
        cityCodes.put("鹰潭","101241101");
        cityCodes.put("赣州","101240701");
        cityCodes.put("景德镇","101240801");
        cityCodes.put("萍乡","101240901");
        cityCodes.put("新余","101241001");
        cityCodes.put("九江","101240201");
        cityCodes.put("吉安","101240601");
        // 湖北
        cityCodes.put("武汉","101200101");
        cityCodes.put("黄冈","101200501");
        cityCodes.put("荆州","101200801");
        cityCodes.put("宜昌","101200901");
        cityCodes.put("恩施","101201001");
        cityCodes.put("十堰","101201101");
        cityCodes.put("神农架","101201201");
        cityCodes.put("随州","101201301");
        cityCodes.put("荆门","101201401");
        cityCodes.put("天门","101201501");
        cityCodes.put("仙桃","101201601");
        cityCodes.put("潜江","101201701");
        // The key is 襄樊, so input naming the city another way must still contain these exact
        // characters to match.
        cityCodes.put("襄樊","101200201");
        cityCodes.put("鄂州","101200301");
        cityCodes.put("孝感","101200401");
        cityCodes.put("黄石","101200601");
        cityCodes.put("咸宁","101200701");
        // 四川
        cityCodes.put("成都","101270101");
        cityCodes.put("自贡","101270301");
        cityCodes.put("绵阳","101270401");
        cityCodes.put("南充","101270501");
        cityCodes.put("达州","101270601");
        cityCodes.put("遂宁","101270701");
        cityCodes.put("广安","101270801");
        cityCodes.put("巴中","101270901");
        cityCodes.put("泸州","101271001");
        cityCodes.put("宜宾","101271101");
        cityCodes.put("内江","101271201");
        cityCodes.put("资阳","101271301");
        cityCodes.put("乐山","101271401");
        cityCodes.put("眉山","101271501");
        cityCodes.put("凉山","101271601");
        cityCodes.put("雅安","101271701");
        cityCodes.put("甘孜","101271801");
        cityCodes.put("阿坝","101271901");
        cityCodes.put("德阳","101272001");
        cityCodes.put("广元","101272101");
        cityCodes.put("攀枝花","101270201");
        // 宁夏
        cityCodes.put("银川","101170101");
        cityCodes.put("中卫","101170501");
        cityCodes.put("固原","101170401");
        cityCodes.put("石嘴山","101170201");
        cityCodes.put("吴忠","101170301");
        // 青海
        cityCodes.put("西宁","101150101");
        cityCodes.put("黄南","101150301");
        cityCodes.put("海北","101150801");
        cityCodes.put("果洛","101150501");
        cityCodes.put("玉树","101150601");
        cityCodes.put("海西","101150701");
        // 海东 and the 海南 entry below share a first character but are separate keys. Substring
        // search matches only the full two characters of a key, so "海东" never selects 海南.
        cityCodes.put("海东","101150201");
        // Because matching uses contains, an input holding "海南" and no later key returns this code,
        // whether the text names this 青海 entry or the province whose block appears further down.
        cityCodes.put("海南","101150401");
        // 山东
        cityCodes.put("济南","101120101");
        cityCodes.put("潍坊","101120601");
        cityCodes.put("临沂","101120901");
        cityCodes.put("菏泽","101121001");
        cityCodes.put("滨州","101121101");
        cityCodes.put("东营","101121201");
        cityCodes.put("威海","101121301");
        cityCodes.put("枣庄","101121401");
        cityCodes.put("日照","101121501");
        cityCodes.put("莱芜","101121601");
        cityCodes.put("聊城","101121701");
        // For "山东青岛", 青岛 is the only key contained (end 4), so this code is returned. "山东" itself
        // is not a key.
        cityCodes.put("青岛","101120201");
        cityCodes.put("淄博","101120301");
        cityCodes.put("德州","101120401");
        cityCodes.put("烟台","101120501");
        cityCodes.put("济宁","101120701");
        cityCodes.put("泰安","101120801");
        // 陕西
        cityCodes.put("西安","101110101");
        cityCodes.put("延安","101110300");
        cityCodes.put("榆林","101110401");
        cityCodes.put("铜川","101111001");
        cityCodes.put("商洛","101110601");
        cityCodes.put("安康","101110701");
        cityCodes.put("汉中","101110801");
        cityCodes.put("宝鸡","101110901");
        cityCodes.put("咸阳","101110200");
        cityCodes.put("渭南","101110501");
        // 山西
        cityCodes.put("太原","101100101");
        cityCodes.put("临汾","101100701");
        cityCodes.put("运城","101100801");
        cityCodes.put("朔州","101100901");
        cityCodes.put("忻州","101101001");
        cityCodes.put("长治","101100501");
        cityCodes.put("大同","101100201");
        cityCodes.put("阳泉","101100301");
        cityCodes.put("晋中","101100401");
        cityCodes.put("晋城","101100601");
        cityCodes.put("吕梁","101101100");
        // 新疆
        cityCodes.put("乌鲁木齐","101130101");
        // Three-character keys like this one win ties of end position against any shorter key
        // ending at the same place.
        cityCodes.put("石河子","101130301");
        cityCodes.put("昌吉","101130401");
        cityCodes.put("吐鲁番","101130501");
        cityCodes.put("库尔勒","101130601");
        cityCodes.put("阿拉尔","101130701");
        cityCodes.put("阿克苏","101130801");
        cityCodes.put("喀什","101130901");
        cityCodes.put("伊宁","101131001");
        cityCodes.put("塔城","101131101");
        cityCodes.put("哈密","101131201");
        cityCodes.put("和田","101131301");
        cityCodes.put("阿勒泰","101131401");
        cityCodes.put("阿图什","101131501");
        cityCodes.put("博乐","101131601");
        cityCodes.put("克拉玛依","101130201");
        // 西藏
        cityCodes.put("拉萨","101140101");
        // "山南" is a key here, and "海南" is a separate key in the 青海 block. For "西藏山南", 山南 ends at 4
        // and is chosen.
        cityCodes.put("山南","101140301");
        cityCodes.put("阿里","101140701");
        cityCodes.put("昌都","101140501");
        cityCodes.put("那曲","101140601");
        cityCodes.put("日喀则","101140201");
        cityCodes.put("林芝","101140401");
        // 台湾
        cityCodes.put("台北县","101340101");
        // The entry above is keyed 台北县, so "台北" alone contains no key and returns "". 高雄 and 台中
        // match on their two characters.
        cityCodes.put("高雄","101340201");
        cityCodes.put("台中","101340401");
        // 海南
        cityCodes.put("海口","101310101");
        // An input that holds both a 海南 city and the word 海南 picks the city when the city is
        // written later. For example, "海南三亚" has 海南 at end 2 and 三亚 at end 4, so it gives 三亚's
        // code.
        cityCodes.put("三亚","101310201");
        cityCodes.put("东方","101310202");
        cityCodes.put("临高","101310203");
        cityCodes.put("澄迈","101310204");
        cityCodes.put("儋州","101310205");
        cityCodes.put("昌江","101310206");
        cityCodes.put("白沙","101310207");
        cityCodes.put("琼中","101310208");
        cityCodes.put("定安","101310209");
        cityCodes.put("屯昌","101310210");
        cityCodes.put("琼海","101310211");
        cityCodes.put("文昌","101310212");
        cityCodes.put("保亭","101310214");
        cityCodes.put("万宁","101310215");
        cityCodes.put("陵水","101310216");
        cityCodes.put("西沙","101310217");
        cityCodes.put("南沙岛","101310220");
        cityCodes.put("乐东","101310221");
        cityCodes.put("五指山","101310222");
        // For "海口琼山", 海口 ends at 2 and 琼山 ends at 4, so 琼山's code is returned instead of 海口's.
        cityCodes.put("琼山","101310102");
        // 湖南
        cityCodes.put("长沙","101250101");
        cityCodes.put("株洲","101250301");
        cityCodes.put("衡阳","101250401");
        cityCodes.put("郴州","101250501");
        cityCodes.put("常德","101250601");
        cityCodes.put("益阳","101250700");
        cityCodes.put("娄底","101250801");
        cityCodes.put("邵阳","101250901");
        cityCodes.put("岳阳","101251001");
        cityCodes.put("张家界","101251101");
        cityCodes.put("怀化","101251201");
        // Keys are checked against the input only. A name missing from this table, however close
        // to one here, falls through to "" unless it contains some listed key.
        cityCodes.put("黔阳","101251301");
        cityCodes.put("永州","101251401");
        cityCodes.put("吉首","101251501");
        cityCodes.put("湘潭","101250201");
        // 江苏
        cityCodes.put("南京","101190101");
        cityCodes.put("镇江","101190301");
        cityCodes.put("苏州","101190401");
        cityCodes.put("南通","101190501");
        cityCodes.put("扬州","101190601");
        cityCodes.put("宿迁","101191301");
        cityCodes.put("徐州","101190801");
        cityCodes.put("淮安","101190901");
        cityCodes.put("连云港","101191001");
        cityCodes.put("常州","101191101");
        cityCodes.put("泰州","101191201");
        cityCodes.put("无锡","101190201");
        cityCodes.put("盐城","101190701");
        // 黑龙江
        cityCodes.put("哈尔滨","101050101");
        cityCodes.put("牡丹江","101050301");
        cityCodes.put("佳木斯","101050401");
        cityCodes.put("绥化","101050501");
        cityCodes.put("黑河","101050601");
        cityCodes.put("双鸭山","101051301");
        cityCodes.put("伊春","101050801");
        cityCodes.put("大庆","101050901");
        cityCodes.put("七台河","101051002");
        cityCodes.put("鸡西","101051101");
        cityCodes.put("鹤岗","101051201");
        cityCodes.put("齐齐哈尔","101050201");
        // This key overlaps the 北京 key 大兴. For "大兴安岭", both start at index 0, but this one ends at
        // 4 against 2, so it is chosen.
        cityCodes.put("大兴安岭","101050701");
        // 吉林
        cityCodes.put("长春","101060101");
        cityCodes.put("延吉","101060301");
        cityCodes.put("四平","101060401");
        cityCodes.put("白山","101060901");
        cityCodes.put("白城","101060601");
        cityCodes.put("辽源","101060701");
        cityCodes.put("松原","101060801");
        // Because the loop uses lastIndexOf, a key that appears twice counts at its right-most
        // place. For "吉林省吉林市", 吉林 is found at index 3 and ends at 5.
        cityCodes.put("吉林","101060201");
        cityCodes.put("通化","101060501");
        // 辽宁
        cityCodes.put("沈阳","101070101");
        cityCodes.put("鞍山","101070301");
        cityCodes.put("抚顺","101070401");
        cityCodes.put("本溪","101070501");
        cityCodes.put("丹东","101070601");
        cityCodes.put("葫芦岛","101071401");
        cityCodes.put("营口","101070801");
        cityCodes.put("阜新","101070901");
        cityCodes.put("辽阳","101071001");
        cityCodes.put("铁岭","101071101");
        // This 朝阳 is the 辽宁 city, while the 北京 district is keyed 朝阳区. "北京朝阳" gives this code,
        // since 朝阳 ends at 4 against 北京's 2. "北京朝阳区" instead picks 朝阳区, which ends at 5.
        cityCodes.put("朝阳","101071201");
        cityCodes.put("盘锦","101071301");
        // Last entry of the table. All puts finish before the search below, so every key is
        // present when matching starts.
        cityCodes.put("大连","101070201");
        cityCodes.put("锦州","101070701");
        // HashMap iteration order follows hashing, not the order of the put calls above, so the
        // best match is kept by its end in cityName and its length rather than taken first.
        String best = "";
        // Any real match ends at no less than its key's length, and every key has at least two
        // characters. So -1 can only survive the loop when nothing matched, and the return line
        // tests it for that.
        int bestEnd = -1;
        // Each key is tried against the whole input. The number of keys sets the cost, and the
        // length of cityName matters only inside contains and lastIndexOf.
        for (Map.Entry<String, String> entry:cityCodes.entrySet()
             ) {
            // The name is read once and reused for both the position test and the tie-break on
            // length.
            String key = entry.getKey();
            // This runs before the match test, so a null cityName throws a NullPointerException
            // here. For a key that is absent, lastIndexOf gives -1 and end becomes key.length() -
            // 1. That value is never used, because the condition below also requires contains. For
            // "安徽马鞍山", 马鞍山 is found at index 2 and 鞍山 at index 3, so both give end 5.
            int end = cityName.lastIndexOf(key) + key.length();
            if((cityName.equals(key) || cityName.contains(key))
                    && (end > bestEnd || end == bestEnd && key.length() > best.length())){
                // A strictly later end replaces the current pick. On an equal end the strictly
                // longer key does, so 马鞍山 beats 鞍山 at end 5 whichever entry the loop reaches
                // first. Two different keys cannot share both end and length, so the pick never
                // depends on HashMap order.
                best = key;
                // bestEnd is updated together with best. The tie test above compares the current
                // key with best, so the two must always describe the same key.
                bestEnd = end;
            }
        }
        // "" when no key appears in cityName, including when cityName is empty. Callers must
        // check for "" rather than null to detect a miss.
        return bestEnd < 0 ? "" : cityCodes.get(best);
    }
}
