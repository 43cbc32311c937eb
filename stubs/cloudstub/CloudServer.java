// Stands in for the vendor's cloud server that com.jaltarex.enver.api.HTTPAPI and the chart WebViews
// talk to: accounts, stations, gateways, inverters, readings, alarms and firmware kept in memory,
// every answer computed from that state. Start data comes from a CSV file (readings.csv beside this file).
package cloudstub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class CloudServer {

    static final double CO2_KG_PER_KWH = 0.997, CO2_KG_PER_TREE = 18.3;
    static final DateTimeFormatter MIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SEC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Account { String email, password, role; }
    static class Station {
        String id, owner, name, currency, city, province, country, address, installer, tel, lat, lng, isPublic;
        double capacity, price; float tz; LocalDateTime created; byte[] img;
    }
    static class Gateway { String id, sn, alias, stationId; }
    static class Inverter { String id, sn, alias, gatewaySn; }
    static class Alarm { String sn, mgm, mgs, flag; LocalDateTime time; }
    static class Firmware { String dType, oType, file; int version; byte[] data; }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> regCodes = new HashMap<>(), mailed = new HashMap<>();
    final Map<String, Long> resetSent = new HashMap<>();
    final Map<String, Station> stations = new LinkedHashMap<>();
    final Map<String, Gateway> gateways = new LinkedHashMap<>();
    final Map<String, Inverter> inverters = new LinkedHashMap<>();
    final Map<String, TreeMap<LocalDateTime, Double>> power = new HashMap<>(), load = new HashMap<>();
    final List<Alarm> alarms = new ArrayList<>();
    final List<Firmware> firmware = new ArrayList<>();
    final List<String> currencies = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    final Gson gson = new Gson();
    final HttpServer server;

    /** port 0 takes any free port; dataFile may be null or missing. */
    public CloudServer(int port, String dataFile) throws IOException {
        if (dataFile != null && Files.exists(Path.of(dataFile))) {
            for (String line : Files.readAllLines(Path.of(dataFile), StandardCharsets.UTF_8)) apply(line);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public CloudServer(int port) throws IOException {
        this(port, System.getProperty("enver.cloud.data", "stubs/cloudstub/readings.csv"));
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int getPort() { return server.getAddress().getPort(); }

    /** What the server last "mailed" to the address (a verification code or a new password). */
    public synchronized String lastMailed(String email) { return mailed.get(email.toLowerCase(Locale.ROOT)); }

    /** One record in the data file's form: kind,field,field,... ('#' lines and blank lines are skipped). */
    public synchronized void apply(String line) {
        String[] f = line.trim().split(",", -1);
        if (line.isBlank() || f[0].startsWith("#")) return;
        switch (f[0]) {
            case "account": { Account a = new Account(); a.email = f[1].toLowerCase(Locale.ROOT); a.password = f[2]; a.role = f[3]; accounts.put(a.email, a); break; }
            case "station": {
                Station s = new Station(); s.id = f[1]; s.owner = f[2].toLowerCase(Locale.ROOT); s.name = f[3]; s.capacity = num(f[4]); s.price = num(f[5]);
                s.currency = f[6]; s.tz = (float) num(f[7]); s.city = f[8]; s.province = f[9]; s.country = f[10];
                s.created = LocalDateTime.parse(f[11], MIN); s.isPublic = f[12]; stations.put(s.id, s); break;
            }
            case "currency": currencies.add(f[1]); break;
            case "gateway": addGateway(f[1], f[2]); break;
            case "inverter": addInverter(f[1], f[2]); break;
            case "reading": power.computeIfAbsent(f[1], k -> new TreeMap<>()).put(LocalDateTime.parse(f[2], MIN), num(f[3])); break;
            case "load": load.computeIfAbsent(f[1], k -> new TreeMap<>()).put(LocalDateTime.parse(f[2], MIN), num(f[3])); break;
            case "alarm": { Alarm a = new Alarm(); a.sn = f[1]; a.time = LocalDateTime.parse(f[2], MIN); a.mgm = f[3]; a.mgs = f[4]; a.flag = f[5]; alarms.add(a); break; }
            case "firmware": {
                Firmware w = new Firmware(); w.dType = f[1]; w.oType = f[2]; w.version = Integer.parseInt(f[3]); w.file = f[4];
                w.data = new byte[f[5].length() / 2];
                for (int i = 0; i < w.data.length; i++) w.data[i] = (byte) Integer.parseInt(f[5].substring(2 * i, 2 * i + 2), 16);
                firmware.add(w); break;
            }
            default: throw new IllegalArgumentException("unknown record: " + line);
        }
    }

    // ---------------------------------------------------------------- HTTP

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            JsonObject json = new JsonObject();
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json")) json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            else form(new String(body, StandardCharsets.UTF_8), p);
            for (Map.Entry<String, JsonElement> e : json.entrySet()) if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/api/")) {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(api(path.substring(5), p, json, ex.getRequestHeaders().getFirst("X-Token"), base)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/AppCurve/")) {
                String html = page(path.substring(10), p);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", String.valueOf(html).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/Firmware/")) {
                Firmware w = firmware.stream().filter(x -> path.equals("/Firmware/" + x.file)).findFirst().orElse(null);
                send(ex, w == null ? 404 : 200, "application/octet-stream", w == null ? new byte[0] : w.data);
            } else if (path.startsWith("/StationImg/")) {
                Station s = stations.get(path.substring(12).replace(".jpg", ""));
                send(ex, s == null || s.img == null ? 404 : 200, "image/jpeg", s == null || s.img == null ? new byte[0] : s.img);
            } else if (path.equals("/")) {
                send(ex, 200, "text/plain; charset=utf-8", ("CloudServer: " + accounts.size() + " accounts, " + stations.size() + " stations").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(fail("1", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    Map<String, Object> api(String name, Map<String, String> p, JsonObject json, String token, String base) {
        switch (name) {
            case "Account/GetToken": {
                Account a = accounts.get(lower(p.get("UserName")));
                if (a == null || !a.password.equals(p.get("Password"))) return fail("1001", "wrong user name or password");
                String t = UUID.randomUUID().toString();
                tokens.put(t, a.email);
                return ok(m("Token", t, "StationCount", visible(a).size(), "Role", a.role));
            }
            case "Account/SendRegisterValCodeEmail": {
                String email = lower(p.get("Email"));
                if (!email.contains("@")) return fail("1009", "e-mail address required");
                if (accounts.containsKey(email)) return fail("1003", "e-mail already registered");
                String code = String.format("%06d", random.nextInt(1000000));
                regCodes.put(email, code);
                mail(email, "code " + code);
                return ok(null);
            }
            case "Account/Register": {
                String email = lower(p.get("Email")), pwd = p.getOrDefault("Password", "");
                if (accounts.containsKey(email)) return fail("1003", "e-mail already registered");
                if (!email.contains("@") || pwd.length() < 6) return fail("1009", "e-mail and a password of 6 or more characters required");
                if (regCodes.get(email) == null || !regCodes.get(email).equals(p.get("ValCode"))) return fail("1004", "wrong verification code");
                regCodes.remove(email);
                Account a = new Account(); a.email = email; a.password = pwd; a.role = "4";
                accounts.put(email, a);
                return ok(null);
            }
            case "Account/ForgetPwd": {
                String email = lower(p.get("Email"));
                Account a = accounts.get(email);
                if (a == null) return fail("1", "The e-mail address " + email + " is not registered");
                Long last = resetSent.get(email);
                if (last != null && System.currentTimeMillis() - last < 10 * 60 * 1000) return fail("1005", "a new password was already mailed");
                a.password = String.format("%08d", random.nextInt(100000000));
                resetSent.put(email, System.currentTimeMillis());
                mail(email, "password " + a.password);
                return ok(null);
            }
            case "Common/GetCurrencyList": {
                List<Object> list = new ArrayList<>();
                for (String c : currencies) list.add(m("Key", c, "Val", c));
                return ok(list);
            }
            case "Common/GetTimeZoneList": {
                List<Object> list = new ArrayList<>();
                ZoneId.getAvailableZoneIds().stream().map(z -> ZoneId.of(z).getRules().getStandardOffset(Instant.now()).getTotalSeconds() / 60)
                        .distinct().sorted().forEach(min -> list.add(m("Key", String.format("(UTC%s%02d:%02d)", min < 0 ? "-" : "+", Math.abs(min) / 60, Math.abs(min) % 60), "Val", fmt(min / 60.0))));
                return ok(list);
            }
            case "Firmware/GetDownloadUrisV1": {
                String d = p.getOrDefault("DType", "0"), o = "1".equals(d) ? p.getOrDefault("OType", "0") : "0";
                Firmware w = firmware.stream().filter(x -> x.dType.equals(d) && x.oType.equals(o)).max(Comparator.comparingInt(x -> x.version)).orElse(null);
                return ok(w == null ? null : m("Url", base + "Firmware/" + w.file, "File", w.file));
            }
            case "Firmware/GetDownloadUris": {
                List<Object> list = new ArrayList<>();
                for (Firmware w : firmware) list.add(m("Url", base + "Firmware/" + w.file, "File", w.file));
                return ok(list);
            }
        }
        Account a = token == null ? null : accounts.get(tokens.get(token));
        if (a == null) return fail("1002", "not signed in");
        if (name.equals("Station/QueryStations")) return queryStations(a, p, base);
        if (name.equals("Station/GetManagerOverviewData")) return overview(visible(a));
        if (name.equals("Station/CreateStation")) return createStation(a, p, json, base);
        if (name.equals("Device/SetGatewayAlias") || name.equals("Device/DeleteGateway")) {
            Gateway g = name.equals("Device/DeleteGateway") ? gateways.get(p.get("GatewaySN"))
                    : gateways.values().stream().filter(x -> x.id.equals(p.get("GatewayID"))).findFirst().orElse(null);
            if (g == null) return fail("1008", "no such gateway");
            if (!owns(a, stations.get(g.stationId))) return fail("1010", "not your station");
            if (name.equals("Device/DeleteGateway")) {
                gateways.remove(g.sn);
                inverters.values().removeIf(i -> i.gatewaySn.equals(g.sn));
            } else g.alias = p.get("Alias");
            return ok(null);
        }
        if (name.equals("Device/SetInverterAlias")) {
            Inverter i = inverters.values().stream().filter(x -> x.id.equals(p.get("InverterID"))).findFirst().orElse(null);
            if (i == null || gateways.get(i.gatewaySn) == null) return fail("1008", "no such inverter");
            if (!owns(a, stations.get(gateways.get(i.gatewaySn).stationId))) return fail("1010", "not your station");
            i.alias = p.get("Alias");
            return ok(null);
        }
        Station s = stations.get(p.getOrDefault("StationID", ""));
        if (s == null || !visible(a).contains(s)) return fail("1006", "no such station");
        switch (name) {
            case "Station/DeleteStation": {
                if (!owns(a, s)) return fail("1010", "not your station");
                stations.remove(s.id);
                for (Gateway g : gatewaysOf(s)) { gateways.remove(g.sn); inverters.values().removeIf(i -> i.gatewaySn.equals(g.sn)); }
                return ok(null);
            }
            case "Station/GetStationInfo":
                return ok(m("StationName", s.name, "Capacity", fmt(s.capacity), "Price", fmt(s.price), "Currency", s.currency, "TimeZone", fmt(s.tz),
                        "CountryID", s.country, "ProvinceID", s.province, "City", s.city, "Address", s.address, "Installer", s.installer, "Tel", s.tel));
            case "Station/UpdateStation": {
                if (!owns(a, s)) return fail("1010", "not your station");
                String newName = p.getOrDefault("StationName", s.name).trim();
                if (newName.isEmpty()) return fail("1009", "station name required");
                s.name = newName; s.capacity = p.containsKey("Capacity") ? num(p.get("Capacity")) : s.capacity; s.price = p.containsKey("Price") ? num(p.get("Price")) : s.price;
                s.currency = p.getOrDefault("Currency", s.currency); s.tz = p.containsKey("TimeZone") ? (float) num(p.get("TimeZone")) : s.tz;
                s.country = p.getOrDefault("CountryID", s.country); s.province = p.getOrDefault("ProvinceID", s.province); s.city = p.getOrDefault("City", s.city);
                s.address = p.getOrDefault("Address", s.address); s.installer = p.getOrDefault("Installer", s.installer); s.tel = p.getOrDefault("Tel", s.tel);
                return ok(null);
            }
            case "Station/GetTerminalOverview": {
                double eTotal = energy(s, null);
                return ok(m("TZone", s.tz, "Power", power(s), "LoadPower", loadPower(s), "EToday", fmt(energy(s, now(s).toLocalDate())),
                        "ETotal", fmt(eTotal), "SavedCO2", eTotal * CO2_KG_PER_KWH / 1000, "InCome", fmt(eTotal * s.price) + "/" + s.currency));
            }
            case "Station/GetChartTopStationInfo":
                return ok(m("StationName", s.name, "City", s.city, "Province", s.province, "Country", s.country,
                        "StrCreateTime", s.created.format(MIN), "Capacity", fmt(s.capacity)));
            case "Station/GetStationCurveDatas": return ok(curves(s, p.getOrDefault("PageType", "0"), LocalDate.parse(p.get("Date"))));
            case "Device/Devices": {
                List<Object> bridges = new ArrayList<>();
                for (Gateway g : gatewaysOf(s)) {
                    List<Object> invs = new ArrayList<>();
                    for (Inverter i : invertersOf(g)) invs.add(m("SN", i.sn, "InvAlias", i.alias, "Power", power(i.sn, now(s)),
                            "DAYENERGY", fmt(energy(i.sn, now(s).toLocalDate())), "SwitchFunc", false, "Status", online(i.sn, now(s)) ? "0" : "1"));
                    bridges.add(m("GatewaySN", g.sn, "GatewayAlias", g.alias, "Inverters", invs));
                }
                double eTotal = energy(s, null);
                return ok(m("SiteTime", now(s).format(SEC), "Power", power(s), "Income", fmt(eTotal * s.price) + "/" + s.currency,
                        "EToday", energy(s, now(s).toLocalDate()), "ETotal", eTotal, "Bridges", bridges));
            }
            case "Device/GetDeviceOverview": {
                List<Object> list = new ArrayList<>();
                for (Gateway g : gatewaysOf(s)) {
                    List<Object> invs = new ArrayList<>();
                    double day = 0;
                    for (Inverter i : invertersOf(g)) {
                        double e = energy(i.sn, now(s).toLocalDate());
                        day += e;
                        TreeMap<LocalDateTime, Double> r = power.get(i.sn);
                        String last = r == null || r.isEmpty() ? null : r.lastKey().format(SEC);
                        invs.add(m("InverterSN", i.sn, "InverterID", i.id, "InvAlias", i.alias, "DAYENERGY", e, "Power", power(i.sn, now(s)),
                                "UpdateTime", last, "StrUpdateTime", last));
                    }
                    list.add(m("GateWaySn", g.sn, "GatewayID", g.id, "GatwayAlias", g.alias, "DAYENERGY", fmt(day), "InvertorCount", invs.size(), "Inverters", invs));
                }
                return ok(list);
            }
            case "Device/GetAlarms": {
                LocalDate d = LocalDate.parse(p.get("Date"));
                List<Object> list = new ArrayList<>();
                for (Alarm al : alarmsOf(s, d)) {
                    Inverter i = inverters.get(al.sn);
                    list.add(m("SNAlias", i == null ? al.sn : i.alias, "Flag", al.flag, "MGMErr", al.mgm, "MGSErr", al.mgs, "StrUpdateTime", al.time.format(SEC)));
                }
                return ok(list);
            }
            case "Device/AddGateway": {
                String sn = p.getOrDefault("GatewaySN", "");
                if (sn.isEmpty()) return fail("1009", "gateway SN required");
                if (!owns(a, s)) return fail("1010", "not your station");
                if (gateways.containsKey(sn)) return fail("1007", "gateway already bound");
                addGateway(s.id, sn);
                return ok(null);
            }
            case "Device/ImportDevice": {
                Gateway g = gateways.get(p.getOrDefault("GatewaySN", ""));
                String sn = p.getOrDefault("InverterSN", "");
                if (g == null || !g.stationId.equals(s.id)) return fail("1008", "no such gateway on this station");
                if (sn.isEmpty()) return fail("1009", "inverter SN required");
                if (!owns(a, s)) return fail("1010", "not your station");
                if (inverters.containsKey(sn)) return fail("1007", "inverter already bound");
                addInverter(g.sn, sn);
                return ok(null);
            }
            case "Device/DeleteInverter": {
                Inverter i = inverters.get(p.getOrDefault("InverterSN", ""));
                if (i == null || !i.gatewaySn.equals(p.get("GatewaySN")) || !gateways.get(i.gatewaySn).stationId.equals(s.id)) return fail("1008", "no such inverter");
                if (!owns(a, s)) return fail("1010", "not your station");
                inverters.remove(i.sn);
                return ok(null);
            }
        }
        return fail("1", "unknown call " + name);
    }

    /** Stations whose name holds Key, sorted by OrderBy ("FIELD" or "FIELD DESC", default CREATETIME DESC), one page; Power in kW here. */
    Map<String, Object> queryStations(Account a, Map<String, String> p, String base) {
        String key = lower(p.get("Key"));
        String[] order = p.getOrDefault("OrderBy", "").trim().toUpperCase(Locale.ROOT).split("\\s+");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Station s : visible(a)) {
            if (!s.name.toLowerCase(Locale.ROOT).contains(key)) continue;
            double eToday = energy(s, now(s).toLocalDate());
            List<Gateway> gs = gatewaysOf(s);
            rows.add(m("StationID", s.id, "StationName", s.name, "Power", power(s) / 1000, "EToday", eToday, "ETotal", energy(s, null),
                    "KWEnergy", s.capacity > 0 ? eToday / s.capacity : 0, "Capacity", s.capacity, "StrCreateTime", s.created.format(MIN),
                    "StationImg", s.img == null ? null : base + "StationImg/" + s.id + ".jpg", "StationStatus", status(s),
                    "Gatewaysn", gs.isEmpty() ? "" : gs.get(0).sn, "created", s.created));
        }
        String field = order[0].isEmpty() ? "CREATETIME" : order[0];
        boolean desc = order[0].isEmpty() || (order.length > 1 && order[1].equals("DESC"));
        String k = Map.of("POWER", "Power", "ETODAY", "EToday", "ETOTAL", "ETotal", "KWENERGY", "KWEnergy", "POWERSTATIONNAME", "StationName").getOrDefault(field, "created");
        @SuppressWarnings({"unchecked", "rawtypes"})
        Comparator<Map<String, Object>> c = Comparator.comparing(r -> (Comparable) r.get(k));
        rows.sort(desc ? c.reversed() : c);
        int size = Math.max(1, (int) num(p.getOrDefault("PageSize", "20"))), page = Math.max(1, (int) num(p.getOrDefault("Page", "1")));
        List<Map<String, Object>> out = new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        out.forEach(r -> r.remove("created"));
        Map<String, Object> res = ok(out);
        res.put("TotalCount", rows.size());
        return res;
    }

    Map<String, Object> overview(List<Station> list) {
        int online = 0, offline = 0, alarm = 0;
        double today = 0, month = 0, year = 0, total = 0;
        for (Station s : list) {
            if ("2".equals(status(s))) offline++; else online++;
            if (!activeAlarms(s).isEmpty()) alarm++;
            LocalDate d = now(s).toLocalDate();
            today += energy(s, d);
            month += energy(s, d.withDayOfMonth(1));
            year += energy(s, d.withDayOfYear(1));
            total += energy(s, null);
        }
        return ok(m("TotalStations", list.size(), "OnlineStations", online, "OfflineStations", offline, "AlaramStations", alarm,
                "EToday", today, "EMonth", month, "EYear", year, "ETotal", total,
                "CO2Today", fmt(today * CO2_KG_PER_KWH), "CO2Total", fmt(total * CO2_KG_PER_KWH),
                "TreesToday", fmt(today * CO2_KG_PER_KWH / CO2_KG_PER_TREE), "TreesTotal", fmt(total * CO2_KG_PER_KWH / CO2_KG_PER_TREE)));
    }

    Map<String, Object> createStation(Account a, Map<String, String> p, JsonObject json, String base) {
        String name = p.getOrDefault("StationName", "").trim();
        if (name.isEmpty()) return fail("1009", "station name required");
        List<String> sns = new ArrayList<>();
        if (json.has("Sns") && json.get("Sns").isJsonArray()) json.getAsJsonArray("Sns").forEach(e -> sns.add(e.getAsString()));
        for (String sn : sns) if (gateways.containsKey(sn)) return fail("1007", "gateway " + sn + " already bound");
        Station s = new Station();
        s.id = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        s.owner = a.email; s.name = name; s.capacity = num(p.get("Capacity")); s.price = num(p.get("Price"));
        s.currency = p.getOrDefault("Currency", ""); s.tz = (float) num(p.get("TimeZone"));
        s.city = p.get("City"); s.address = p.get("Address"); s.country = p.get("CountryID"); s.province = p.get("ProvinceID");
        s.installer = p.get("Installer"); s.tel = p.get("Tel"); s.lat = p.get("Lat"); s.lng = p.get("Lng"); s.isPublic = p.getOrDefault("IsPublic", "0");
        String img = p.getOrDefault("StationImg", "");
        s.img = img.isEmpty() ? null : Base64.getMimeDecoder().decode(img);
        s.created = now(s).withSecond(0).withNano(0);
        stations.put(s.id, s);
        for (String sn : sns) addGateway(s.id, sn);
        return ok(m("StationID", s.id));
    }

    /** The chart page of one day: the power of an inverter (sn) or a whole station (stationID), in W per 5 minutes. */
    String page(String name, Map<String, String> p) {
        LocalDate d = LocalDate.parse(p.getOrDefault("dateTime", "").trim(), DateTimeFormatter.ofPattern("yyyy-M-d"));
        TreeMap<LocalDateTime, double[]> slots;
        String title;
        if (name.equals("InverterDayPower") && inverters.containsKey(p.get("sn"))) {
            slots = slots(List.of(p.get("sn")), null, d.atStartOfDay(), d.plusDays(1).atStartOfDay());
            title = "Inverter " + esc(inverters.get(p.get("sn")).alias);
        } else if (name.equals("StationDayPower") && stations.containsKey(p.get("stationID"))) {
            Station s = stations.get(p.get("stationID"));
            slots = slots(s, d.atStartOfDay(), d.plusDays(1).atStartOfDay());
            title = "Station " + esc(s.name);
        } else return null;
        double max = 1, kwh = 0;
        for (double[] v : slots.values()) { max = Math.max(max, v[0]); kwh += v[0] / 12000; }
        StringBuilder pts = new StringBuilder();
        for (Map.Entry<LocalDateTime, double[]> e : slots.entrySet()) {
            int x = e.getKey().getHour() * 12 + e.getKey().getMinute() / 5;
            pts.append(x).append(',').append(fmt(100 - e.getValue()[0] / max * 100)).append(' ');
        }
        boolean night = "night".equals(p.get("BackgroundColor"));
        return "<!DOCTYPE html><html lang=\"" + esc(p.getOrDefault("culture", "en-us")) + "\"><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body style=\"margin:0;background:" + (night ? "#1e1e1e;color:#ddd" : "#fff;color:#333") + "\">"
                + "<div>" + title + " " + d + ": " + fmt(kwh) + " kWh, max " + fmt(slots.isEmpty() ? 0 : max) + " W</div>"
                + "<svg width=\"100%\" height=\"" + (int) num(p.getOrDefault("height", "198")) + "\" viewBox=\"0 0 288 100\" preserveAspectRatio=\"none\">"
                + "<polyline fill=\"none\" stroke=\"#2e9bff\" stroke-width=\"1\" points=\"" + pts.toString().trim() + "\"/></svg></body></html>";
    }

    /** Day curve in W per 5 minutes, month/year/total bars in kWh; val1 PV, val2 grid (load - PV), val3 load; epie shares for the period. */
    Map<String, Object> curves(Station s, String pageType, LocalDate d) {
        boolean meter = load.containsKey(s.id) && !load.get(s.id).isEmpty();
        LocalDateTime from, to;
        List<Object> list = new ArrayList<>();
        String key;
        if (pageType.equals("0")) {
            key = "dayData"; from = d.atStartOfDay(); to = from.plusDays(1);
            for (Map.Entry<LocalDateTime, double[]> e : slots(s, from, to).entrySet())
                list.add(dt(e.getKey().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")), e.getValue(), meter, 1));
        } else {
            LocalDate first;
            int n;
            String pattern;
            if (pageType.equals("1")) { key = "monthData"; first = d.withDayOfMonth(1); n = d.lengthOfMonth(); pattern = "yyyyMMdd"; }
            else if (pageType.equals("2")) { key = "yearData"; first = d.withDayOfYear(1); n = 12; pattern = "yyyyMM"; }
            else {
                key = "totalData"; pattern = "yyyy";
                int y0 = s.created.getYear();
                for (String sn : snsOf(s)) if (power.containsKey(sn) && !power.get(sn).isEmpty()) y0 = Math.min(y0, power.get(sn).firstKey().getYear());
                first = LocalDate.of(y0, 1, 1); n = now(s).getYear() - y0 + 1;
            }
            for (int i = 0; i < n; i++) {
                LocalDate a = pageType.equals("1") ? first.plusDays(i) : pageType.equals("2") ? first.plusMonths(i) : first.plusYears(i);
                LocalDate b = pageType.equals("1") ? a.plusDays(1) : pageType.equals("2") ? a.plusMonths(1) : a.plusYears(1);
                double[] sum = new double[2];
                for (double[] v : slots(s, a.atStartOfDay(), b.atStartOfDay()).values()) { sum[0] += v[0]; sum[1] += v[1]; }
                list.add(dt(a.format(DateTimeFormatter.ofPattern(pattern)), sum, meter, 12000));
            }
            from = first.atStartOfDay();
            to = pageType.equals("1") ? first.plusMonths(1).atStartOfDay() : pageType.equals("2") ? first.plusYears(1).atStartOfDay() : first.plusYears(n).atStartOfDay();
        }
        double fd = 0, yd = 0, self = 0;
        for (double[] v : slots(s, from, to).values()) { fd += v[0] / 12000; yd += v[1] / 12000; self += Math.min(v[0], v[1]) / 12000; }
        Map<String, Object> epie = meter ? m("fd", fd, "zy", self, "kw", fd - self, "yd", yd, "zf", self, "qd", yd - self) : m("fd", fd);
        return m("currentSiteTime", now(s).format(SEC), "hasMeter", meter ? "1" : "0", key, m("dataList", list), "epie", epie);
    }

    Map<String, Object> dt(String time, double[] v, boolean meter, double div) {
        return meter ? m("fmttime", time, "val1", fmt(v[0] / div), "val2", fmt((v[1] - v[0]) / div), "val3", fmt(v[1] / div))
                : m("fmttime", time, "val1", fmt(v[0] / div));
    }

    // ---------------------------------------------------------------- state helpers

    void addGateway(String stationId, String sn) {
        Gateway g = new Gateway(); g.id = newId(); g.sn = sn; g.alias = sn; g.stationId = stationId;
        gateways.put(sn, g);
    }

    void addInverter(String gatewaySn, String sn) {
        Inverter i = new Inverter(); i.id = newId(); i.sn = sn; i.alias = sn; i.gatewaySn = gatewaySn;
        inverters.put(sn, i);
    }

    List<Station> visible(Account a) {
        List<Station> list = new ArrayList<>();
        for (Station s : stations.values())
            if (a.role.equals("1") || s.owner.equals(a.email) || (a.role.equals("5") && "1".equals(s.isPublic))) list.add(s);
        return list;
    }

    boolean owns(Account a, Station s) { return s != null && (a.role.equals("1") || s.owner.equals(a.email)); }

    List<Gateway> gatewaysOf(Station s) { return gateways.values().stream().filter(g -> g.stationId.equals(s.id)).toList(); }

    List<Inverter> invertersOf(Gateway g) { return inverters.values().stream().filter(i -> i.gatewaySn.equals(g.sn)).toList(); }

    List<String> snsOf(Station s) { return gatewaysOf(s).stream().flatMap(g -> invertersOf(g).stream()).map(i -> i.sn).toList(); }

    /** The station's wall clock from its UTC offset. */
    LocalDateTime now(Station s) { return LocalDateTime.now(ZoneOffset.ofTotalSeconds(Math.round(s.tz * 3600))); }

    /** An inverter is online while its latest reading is at most 15 minutes old. */
    boolean online(String sn, LocalDateTime now) {
        TreeMap<LocalDateTime, Double> r = power.get(sn);
        LocalDateTime last = r == null ? null : r.floorKey(now);
        return last != null && !last.isBefore(now.minusMinutes(15));
    }

    double power(String sn, LocalDateTime now) { return online(sn, now) ? power.get(sn).floorEntry(now).getValue() : 0; }

    double power(Station s) { return snsOf(s).stream().mapToDouble(sn -> power(sn, now(s))).sum(); }

    double loadPower(Station s) {
        TreeMap<LocalDateTime, Double> r = load.get(s.id);
        Map.Entry<LocalDateTime, Double> e = r == null ? null : r.floorEntry(now(s));
        return e == null || e.getKey().isBefore(now(s).minusMinutes(15)) ? 0 : e.getValue();
    }

    /** "0" all inverters online, "1" some offline, "2" none online (or no inverter), "3" an alarm is active today. */
    String status(Station s) {
        List<String> sns = snsOf(s);
        long on = sns.stream().filter(sn -> online(sn, now(s))).count();
        if (on == 0) return "2";
        if (!activeAlarms(s).isEmpty()) return "3";
        return on < sns.size() ? "1" : "0";
    }

    List<Alarm> alarmsOf(Station s, LocalDate d) {
        List<String> sns = snsOf(s);
        return alarms.stream().filter(a -> sns.contains(a.sn) && a.time.toLocalDate().equals(d)).toList();
    }

    List<Alarm> activeAlarms(Station s) { return alarmsOf(s, now(s).toLocalDate()).stream().filter(a -> "0".equals(a.flag)).toList(); }

    /** Per 5-minute slot in [from, to): {PV W summed over sns, load W of the station (or 0)}. */
    TreeMap<LocalDateTime, double[]> slots(List<String> sns, String stationId, LocalDateTime from, LocalDateTime to) {
        TreeMap<LocalDateTime, double[]> out = new TreeMap<>();
        for (String sn : sns) {
            TreeMap<LocalDateTime, Double> r = power.get(sn);
            if (r != null) r.subMap(from, to).forEach((t, w) -> out.computeIfAbsent(slot(t), k -> new double[2])[0] += w);
        }
        TreeMap<LocalDateTime, Double> l = stationId == null ? null : load.get(stationId);
        if (l != null) l.subMap(from, to).forEach((t, w) -> out.computeIfAbsent(slot(t), k -> new double[2])[1] += w);
        return out;
    }

    TreeMap<LocalDateTime, double[]> slots(Station s, LocalDateTime from, LocalDateTime to) { return slots(snsOf(s), s.id, from, to); }

    static LocalDateTime slot(LocalDateTime t) { return t.withMinute(t.getMinute() / 5 * 5).withSecond(0).withNano(0); }

    /** PV energy in kWh of the station from the start of the given day on (null: all of it). */
    double energy(Station s, LocalDate from) {
        return slots(s, from == null ? LocalDateTime.MIN : from.atStartOfDay(), LocalDateTime.MAX).values().stream().mapToDouble(v -> v[0] / 12000).sum();
    }

    double energy(String sn, LocalDate day) {
        return slots(List.of(sn), null, day.atStartOfDay(), day.plusDays(1).atStartOfDay()).values().stream().mapToDouble(v -> v[0] / 12000).sum();
    }

    // ---------------------------------------------------------------- small helpers

    void mail(String email, String text) {
        mailed.put(email, text.substring(text.indexOf(' ') + 1));
        System.out.println("mail to " + email + ": " + text);
    }

    String newId() { return UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT); }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static String lower(String s) { return s == null ? "" : s.trim().toLowerCase(Locale.ROOT); }

    static double num(String s) {
        try { return s == null || s.isBlank() ? 0 : Double.parseDouble(s.trim().replace(',', '.')); } catch (NumberFormatException e) { return 0; }
    }

    static String fmt(double d) { return String.format(Locale.ROOT, "%.3f", d).replaceAll("\\.?0+$", ""); }

    static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** key, value, key, value ...; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(Object data) { return m("Status", "0", "Message", "success", "Data", data); }

    static Map<String, Object> fail(String status, String message) { return m("Status", status, "Message", message); }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** java cloudstub.CloudServer [port [data file]]: port by default enver.cloud.port or 8090. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("enver.cloud.port", 8090);
        CloudServer s = args.length > 1 ? new CloudServer(port, args[1]) : new CloudServer(port);
        s.start();
        System.out.println("CloudServer on http://127.0.0.1:" + s.getPort() + "/");
    }
}
