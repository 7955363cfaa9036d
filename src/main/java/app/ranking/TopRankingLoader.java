/*
 * Supplies a fixed leaderboard. populate overrides the DesktopConfig hook and stores one entry
 * under the key "top100". The value is a JSON string whose "data" array holds one hundred
 * "name:score" strings, Player001 to Player100, with scores falling from 95270912 to 522263.
 * Entries are listed highest first.
 */
package app.ranking;

import app.config2.DesktopConfig;
import util.collect.LookupMap;

public class TopRankingLoader extends DesktopConfig {
    @Override
    public void populate(LookupMap<String, String> dataMap) {
        // The whole board is one string value, so a reader must parse the JSON and split each
        // entry at its colon. For example, "Player001:95270912" yields the name Player001 and the
        // score 95270912. Because the list is already in descending score order, an entry's
        // position in the array is its rank.
        dataMap.putValue("top100","{\"data\":[\"Player001:95270912\",\"Player002:81817864\",\"Player003:51868284\",\"Player004:47015892\",\"Player005:46457464\",\"Player006:44132568\",\"Player007:43105448\",\"Player008:36539480\",\"Player009:36201600\",\"Player010:32290948\",\"Player011:25810036\",\"Player012:25052126\",\"Player013:24880320\",\"Player014:23791936\",\"Player015:20902724\",\"Player016:19731420\",\"Player017:17989432\",\"Player018:17064148\",\"Player019:15889967\",\"Player020:15598968\",\"Player021:15569754\",\"Player022:13614406\",\"Player023:12603389\",\"Player024:10734607\",\"Player025:9699373\",\"Player026:8667312\",\"Player027:6994800\",\"Player028:6210657\",\"Player029:5682432\",\"Player030:5068977\",\"Player031:4623823\",\"Player032:4374099\",\"Player033:4360848\",\"Player034:4085318\",\"Player035:3704288\",\"Player036:3533041\",\"Player037:2855899\",\"Player038:2819904\",\"Player039:2491666\",\"Player040:2457284\",\"Player041:2409995\",\"Player042:2231687\",\"Player043:1749028\",\"Player044:1660052\",\"Player045:1634435\",\"Player046:1343057\",\"Player047:1259873\",\"Player048:1231752\",\"Player049:1224963\",\"Player050:1190322\",\"Player051:1175374\",\"Player052:1084128\",\"Player053:1070201\",\"Player054:1064313\",\"Player055:1059244\",\"Player056:1058877\",\"Player057:1039548\",\"Player058:1034254\",\"Player059:987254\",\"Player060:980700\",\"Player061:958076\",\"Player062:945993\",\"Player063:941667\",\"Player064:928361\",\"Player065:920592\",\"Player066:911410\",\"Player067:902630\",\"Player068:892253\",\"Player069:880505\",\"Player070:876310\",\"Player071:857318\",\"Player072:855812\",\"Player073:847437\",\"Player074:826099\",\"Player075:815954\",\"Player076:806084\",\"Player077:801956\",\"Player078:800790\",\"Player079:800695\",\"Player080:785038\",\"Player081:777828\",\"Player082:776461\",\"Player083:771708\",\"Player084:764566\",\"Player085:762030\",\"Player086:761576\",\"Player087:753314\",\"Player088:701137\",\"Player089:684976\",\"Player090:648513\",\"Player091:645215\",\"Player092:638222\",\"Player093:608612\",\"Player094:578646\",\"Player095:558686\",\"Player096:556660\",\"Player097:554241\",\"Player098:549205\",\"Player099:529211\",\"Player100:522263\"]}");
    }
}
