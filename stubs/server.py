"""Stand-in for the MySportz app's web server and for Firebase's push send API, which can't be had here: a small working replacement on 127.0.0.1.

Run: python3 stubs/server.py [port]   (default 8765). State lives in memory, seeded from seed.json.
"""
import json
import math
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
LOCK = threading.Lock()
with open(os.path.join(HERE, "seed.json"), encoding="utf-8") as fh:
    DB = json.load(fh)
MESSAGES = []  # push messages received on /fcm/send, in arrival order


class Missing(Exception):
    pass


def need(form, *names):
    for n in names:
        if n not in form:
            raise Missing(n)
    return [form[n].strip() for n in names]


def norm_date(s):
    parts = s.strip().replace("/", "-").split("-")
    if len(parts) == 3 and all(p.isdigit() for p in parts):
        return "%04d-%02d-%02d" % tuple(int(p) for p in parts)
    return s.strip()


def norm_time(s):
    parts = s.strip().split(":")
    if 2 <= len(parts) <= 3 and all(p.isdigit() for p in parts):
        return "%02d:%02d:%02d" % (int(parts[0]), int(parts[1]), int(parts[2]) if len(parts) == 3 else 0)
    return s.strip()


def to_int(s):
    try:
        return int(s)
    except ValueError:
        return None


def find(table, key, value):
    return next((r for r in DB[table] if r[key] == value), None)


def user_name(usrid):
    u = find("users", "usrid", usrid)
    return u["usrname"] if u else ""


def new_id(table, key):
    return max((r[key] for r in DB[table]), default=0) + 1


def check_facbook(f):
    facid, bkdate = need(f, "facid", "bkdate")
    rows = [b for b in DB["bookings"] if b["facid"] == to_int(facid) and b["bkdate"] == norm_date(bkdate)]
    rows.sort(key=lambda b: (b["bkstart"], b["bkid"]))
    return [{"bkid": b["bkid"], "bkdate": b["bkdate"], "bkstart": b["bkstart"], "bkend": b["bkend"],
             "bkstatus": b["bkstatus"], "bkpax": b["bkpax"], "usrname": user_name(b["usrid"])} for b in rows]


def check_operation(f):
    fac = find("facilities", "facid", to_int(need(f, "facid")[0]))
    return [{"facstart": fac["facstart"], "facstop": fac["facstop"]}] if fac else None


def check_sctoken(f):
    sc = find("centres", "scid", to_int(need(f, "scid")[0]))
    return sc["token"] if sc else ""


def check_availability(f):
    facid, bkdate, start, end = need(f, "facid", "bkdate", "bkstart", "bkend")
    fac = find("facilities", "facid", to_int(facid))
    start, end, day = norm_time(start), norm_time(end), norm_date(bkdate)
    rows = [b for b in DB["bookings"] if b["facid"] == to_int(facid) and b["bkdate"] == day
            and b["bkstatus"] in ("PENDING", "APPROVED") and b["bkstart"] < end and b["bkend"] > start]
    rows.sort(key=lambda b: (b["bkstart"], b["bkid"]))
    return [{"poststart": b["bkstart"], "postend": b["bkend"], "usrname": user_name(b["usrid"]),
             "facexc": fac["facexc"] if fac else ""} for b in rows]


def send_booking(f):
    facid, usrid, bkdate, start, end, pax = need(f, "facid", "usrid", "bkdate", "bkstart", "bkend", "bkpax")
    fac, usr = find("facilities", "facid", to_int(facid)), find("users", "usrid", to_int(usrid))
    if not fac or not usr:
        return "GAGAL"
    DB["bookings"].append({"bkid": new_id("bookings", "bkid"), "facid": fac["facid"], "usrid": usr["usrid"],
                           "bkdate": norm_date(bkdate), "bkstart": norm_time(start), "bkend": norm_time(end),
                           "bkpax": pax, "bkstatus": "PENDING", "bkpaid": "PENDING"})
    return "BERJAYA"


def delete_booking(f):
    b = find("bookings", "bkid", to_int(need(f, "bkid")[0]))
    if not b:
        return "GAGAL"
    b["bkstatus"] = "CANCELLED"
    return "BERJAYA"


def token_usr(f):
    usrid, token = need(f, "usrid", "token")
    u = find("users", "usrid", to_int(usrid))
    if not u:
        return "GAGAL"
    u["token"] = token
    return "BERJAYA"


def login_usr(f):
    email = need(f, "usremail")[0]
    u = next((r for r in DB["users"] if r["usremail"].lower() == email.lower()), None)
    if not u:
        u = {"usrid": new_id("users", "usrid"), "usremail": email, "usrname": email.split("@")[0],
             "usrtel": "", "token": ""}
        DB["users"].append(u)
    return {k: u[k] for k in ("usrid", "usremail", "usrname", "usrtel")}


def update_profile(f):
    usrid, tel = need(f, "usrid", "usrtel")
    u = find("users", "usrid", to_int(usrid))
    if not u:
        return "GAGAL"
    u["usrtel"] = tel
    return "BERJAYA"


def haversine(lat1, lon1, lat2, lon2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    dp, dl = p2 - p1, math.radians(lon2 - lon1)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 2 * 6371 * math.asin(math.sqrt(a))


def centre_list(f):
    lat, lon, dist = (float(v) for v in need(f, "lat", "lon", "dist"))
    found = []
    for c in DB["centres"]:
        d = haversine(lat, lon, float(c["sclat"]), float(c["sclon"]))
        if d <= dist:
            found.append((d, c))
    found.sort(key=lambda x: (x[0], x[1]["scid"]))
    keys = ("scid", "scemail", "scname", "sctel", "scadd", "scweb", "scphoto", "scstatus", "scfac", "sclat", "sclon")
    return [dict({k: c[k] for k in keys}, scdist="%.3f" % d, scimage=c["scimage"]) for d, c in found]


def facility_list(f):
    sc = find("centres", "scid", to_int(need(f, "scid")[0]))
    if not sc:
        return None
    head = {k: sc[k] for k in ("scid", "scemail", "scname", "sctel", "scadd", "scphoto")}
    keys = ("facid", "facname", "faccap", "facstatus", "facratembr", "facrate", "facstart", "facstop", "facexc", "facimage")
    facs = sorted((x for x in DB["facilities"] if x["scid"] == sc["scid"]), key=lambda x: x["facid"])
    return [dict(head, **{k: x[k] for k in keys}) for x in facs]


def booking_list(f):
    rows = [b for b in DB["bookings"] if b["usrid"] == to_int(need(f, "usrid")[0])]
    rows.sort(key=lambda b: (b["bkdate"], b["bkid"]), reverse=True)
    out = []
    for b in rows:
        fac = find("facilities", "facid", b["facid"]) or {}
        sc = find("centres", "scid", fac.get("scid")) or {}
        out.append({"bkid": b["bkid"], "sc": sc.get("scname", ""), "bkfac": fac.get("facname", ""),
                    "bkdate": b["bkdate"], "bktimestart": b["bkstart"], "bktimestop": b["bkend"],
                    "bkpax": b["bkpax"], "bkstatus": b["bkstatus"], "bkpaid": b["bkpaid"]})
    return out


ROUTES = {
    "android_check_facbook.php": check_facbook, "android_check_operation.php": check_operation,
    "android_check_sctoken.php": check_sctoken, "android_check_availability.php": check_availability,
    "android_send_booking.php": send_booking, "android_delete_booking.php": delete_booking,
    "android_token_usr.php": token_usr, "android_login_usr.php": login_usr,
    "android_update_profile.php": update_profile, "android_centre_list.php": centre_list,
    "android_facility_list.php": facility_list, "android_booking_list.php": booking_list,
}


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *args):
        pass

    def reply(self, code, body, ctype="text/plain; charset=utf-8"):
        if not isinstance(body, bytes):
            if isinstance(body, (list, dict)):
                body, ctype = json.dumps(body), "application/json; charset=utf-8"
            body = (body or "").encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = urlparse(self.path).path
        if path == "/fcm/send":
            with LOCK:
                return self.reply(200, list(MESSAGES))
        if path == "/policy.txt":
            with open(os.path.join(HERE, "policy.txt"), "rb") as fh:
                return self.reply(200, fh.read())
        if path.startswith("/images/"):
            name = os.path.basename(path[len("/images/"):])
            full = os.path.join(HERE, "images", name)
            if name and os.path.isfile(full):
                with open(full, "rb") as fh:
                    return self.reply(200, fh.read(), "image/png")
        self.reply(404, "not found")

    def do_POST(self):
        path = urlparse(self.path).path
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8", "replace")
        if path == "/fcm/send":
            return self.fcm_send(raw)
        handler = ROUTES.get(path.lstrip("/"))
        if not handler:
            return self.reply(404, "not found")
        form = {k: v[0] for k, v in parse_qs(raw, keep_blank_values=True).items()}
        try:
            with LOCK:
                result = handler(form)
        except Missing as e:
            return self.reply(400, "missing field: %s" % e)
        except ValueError as e:
            return self.reply(400, "bad value: %s" % e)
        if isinstance(result, list) and not result:
            result = None
        self.reply(200, result)

    def fcm_send(self, raw):
        try:
            msg = json.loads(raw or "{}")
        except ValueError:
            return self.reply(400, "bad json")
        to = msg.get("to", "") if isinstance(msg, dict) else ""
        with LOCK:
            MESSAGES.append({"to": to, "data": msg.get("data", {}) if isinstance(msg, dict) else {},
                             "authorization": self.headers.get("Authorization", "")})
            known = bool(to) and any(r.get("token") == to for r in DB["users"] + DB["centres"])
            n = len(MESSAGES)
        if known:
            return self.reply(200, {"success": 1, "failure": 0, "results": [{"message_id": str(n)}]})
        self.reply(200, {"success": 0, "failure": 1, "results": [{"error": "NotRegistered"}]})


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on http://127.0.0.1:%d/" % port, flush=True)
    server.serve_forever()
