/*
 * Holds a list of image URLs per model and builds sample data from fixed URL lists. getData wraps
 * the lists from getTx1 through getTx6 into six models, each call creating new lists, and
 * Tab4Adapter binds the first three URLs of each model.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

public class TxModel {

    /**
     * Public and mutable; adapters index into it directly, so it must be non-null and, for
     * Tab4Adapter, hold at least three URLs.
     */
    public List<String> imgs;

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through imgs.
     */
    public TxModel(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * Returns a new ArrayList on each call in fixed order, so index 0 of the result always holds
     * the getTx1 URLs and index 5 the getTx6 URLs.
     */
    public static List<TxModel> getData(){
        List<TxModel> list = new ArrayList<>();
        list.add(new TxModel(TxModel.getTx1()));
        list.add(new TxModel(TxModel.getTx2()));
        list.add(new TxModel(TxModel.getTx3()));
        list.add(new TxModel(TxModel.getTx4()));
        list.add(new TxModel(TxModel.getTx5()));
        list.add(new TxModel(TxModel.getTx6()));
        return list;
    }

    /**
     * Every getTx method builds a fresh list, so a caller may modify the returned list without
     * affecting later calls; this one holds three URLs.
     */
    public static List<String> getTx1(){
        List<String> list = new ArrayList<>();
        list.add("https://img1.baidu.com/it/u=343536911,1972900938&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500");
        list.add("https://img0.baidu.com/it/u=509250264,143889770&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500");
        list.add("https://img0.baidu.com/it/u=89751247,504680080&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500");
        return list;
    }

    /**
     * Three URLs, exactly filling the three image slots a Tab4Adapter row binds.
     */
    public static List<String> getTx2(){
        List<String> list = new ArrayList<>();
        list.add("https://img2.baidu.com/it/u=621193334,138994611&fm=253&fmt=auto?w=500&h=500");
        list.add("https://img0.baidu.com/it/u=411932992,107486654&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        list.add("https://img2.baidu.com/it/u=3403872774,2097429110&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        return list;
    }
    
    /**
     * Three URLs; used for the third model returned by getData.
     */
    public static List<String> getTx3(){
        List<String> list = new ArrayList<>();
        list.add("https://img1.baidu.com/it/u=3269837158,611228637&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500");
        list.add("https://img0.baidu.com/it/u=370145572,1139815841&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800");
        list.add("https://img0.baidu.com/it/u=3021471474,2430688445&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500");
        return list;
    }

    /**
     * Three URLs; used for the fourth model returned by getData.
     */
    public static List<String> getTx4(){
        List<String> list = new ArrayList<>();
        list.add("https://img2.baidu.com/it/u=2197788785,2913915946&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        list.add("https://img1.baidu.com/it/u=2613645683,707067345&fm=253&fmt=auto?w=800&h=800");
        list.add("https://img1.baidu.com/it/u=855224605,2086576103&fm=253&fmt=auto?w=800&h=800");
        return list;
    }

    /**
     * Three URLs; used for the fifth model returned by getData.
     */
    public static List<String> getTx5(){
        List<String> list = new ArrayList<>();
        list.add("https://img2.baidu.com/it/u=446730571,1276773616&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500");
        list.add("https://img2.baidu.com/it/u=1955524576,2416368494&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        list.add("https://img1.baidu.com/it/u=633353665,3615622950&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        return list;
    }

    /**
     * Three URLs; used for the sixth and last model returned by getData.
     */
    public static List<String> getTx6(){
        List<String> list = new ArrayList<>();
        list.add("https://img2.baidu.com/it/u=2542980794,1620925393&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        list.add("https://img1.baidu.com/it/u=3538270998,2401738160&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=505");
        list.add("https://img2.baidu.com/it/u=1825785478,4245568092&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        return list;
    }

    /**
     * Holds five URLs, so if wrapped in a TxModel and shown by Tab4Adapter only the first three
     * would appear.
     */
    public static List<String> getTx7(){
        List<String> list = new ArrayList<>();
        list.add("https://img0.baidu.com/it/u=2193304985,460318092&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800");
        list.add("https://img2.baidu.com/it/u=1588216413,1643836872&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        list.add("https://img0.baidu.com/it/u=3812245993,638022802&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800");
        list.add("https://img1.baidu.com/it/u=2608148525,3322066176&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500");
        list.add("https://img2.baidu.com/it/u=1790640898,1427773578&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800");
        return list;
    }
}
