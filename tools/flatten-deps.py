#!/usr/bin/env python3
"""Flatten Android (AAR) dependencies for Maven 3.8.

Reads deps-seed.xml (top-level deps as published), lets Maven collect the graph
(collection only: dependency:tree), pins every artifact to the HIGHEST version
requested anywhere (Gradle semantics) until the graph is stable, then writes the
closure into pom.xml between the GENERATED markers as a flat list: every entry
has its real type (aar/jar, taken from the artifact's POM <packaging>) and a
*:* exclusion, so Maven never follows the (often type-less) transitive refs.
Kotlin-Multiplatform root artifacts (which only point at X-android / X-jvm) are dropped.
Usage: python3 tools/flatten-deps.py   (from the project dir; needs network/warm ~/.m2)
"""
import os, re, subprocess, sys, pathlib
ROOT = pathlib.Path(__file__).resolve().parent.parent
SEED, POM = ROOT / "deps-seed.xml", ROOT / "pom.xml"
WORK = ROOT / "target" / "flatten"; WORK.mkdir(parents=True, exist_ok=True)
REPO = pathlib.Path(os.environ.get("M2_REPO", pathlib.Path.home() / ".m2/repository"))
TREE = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree"
TOK = re.compile(r"([\w.\-]+(?::[\w.\-\[\],]+){3,5})")
def coords(text):
    """yield (g, a, type, version, scope) for every artifact mentioned in a dependency:tree text,
    plus (g, a, None, v, None) for 'version managed from v' notes"""
    for line in text.splitlines():
        m = TOK.search(line)
        if not m: continue
        p = m.group(1).split(":")
        if len(p) == 6: g, a, t, _, v, sc = p
        elif len(p) == 5: g, a, t, v, sc = p
        elif len(p) == 4: (g, a, t, v), sc = p, ""
        else: continue
        yield g, a, t, v, sc
        mm = re.search(r"managed from \[?([\w.\-]+)", line)
        if mm: yield g, a, t, mm.group(1), sc

def vkey(v):
    v = v.strip("[]").split(",")[0]
    main, _, qual = v.partition("-")
    nums = [int(x) if x.isdigit() else 0 for x in main.split(".")]
    return (nums + [0] * (4 - len(nums)), 1 if not qual else 0, qual)  # 1.1.0 > 1.1.0-beta02

def pom_of(g, a, v):
    return REPO / g.replace(".", "/") / a / v / f"{a}-{v}.pom"

def run_tree(pins, verbose):
    seed = SEED.read_text()
    mgmt = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{'' if t=='jar' else f'<type>{t}</type>'}</dependency>\n"
                   for (g, a), v in sorted(pins.items()) for t in ("jar", "aar"))
    seed = seed.replace("<!-- PINS -->", mgmt)
    eff = WORK / "seed-effective.xml"; eff.write_text(seed)
    out = WORK / "tree.txt"
    if out.exists(): out.unlink()
    p = subprocess.run(["mvn", "-B", "-q", "-f", str(eff), TREE, f"-DoutputFile={out}"] + (["-Dverbose"] if verbose else []),
                       capture_output=True, text=True)
    return p.returncode, (out.read_text() if out.exists() else ""), p.stdout + p.stderr

# seed entries taken without their own dependencies (<exclusion> of *:*): their POM constraints are not followed either
ALONE = set(re.findall(r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>[^<]+</version>(?:<type>\w+</type>)?"
                       r"<exclusions><exclusion><groupId>\*</groupId>", SEED.read_text()))
pins = {}
for it in range(12):
    rc, tree, log = run_tree(pins, True)
    if rc != 0:
        m = re.search(r"Could not resolve version conflict among \[(.*)\] -> \[Help", log)
        if not m: sys.exit("maven failed:\n" + log[-3000:])
        found = {}
        for path in re.split(r", (?=[\w.\-]+:[\w.\-]+:(?:jar|aar):)", m.group(1)):
            last = path.split(" -> ")[-1]
            g, a, t, v = last.split(":")[:4]
            found.setdefault((g, a), []).append(v.strip("[]").split(",")[0])
        for ga, vs in found.items():
            pins[ga] = max(vs + ([pins[ga]] if ga in pins else []), key=vkey)
        print("pin (range conflict):", {f"{g}:{a}": pins[(g, a)] for g, a in found}); continue
    best = {}
    for g, a, t, v, s in coords(tree):
        if t == "pom" and s == "import": continue
        v = v.strip("[]").split(",")[0]
        if (g, a) not in best or vkey(v) > vkey(best[(g, a)]): best[(g, a)] = v
    # Gradle-style alignment: androidx POMs carry their module constraints (e.g. all
    # lifecycle-* at one version) in <dependencyManagement>; Maven ignores it, we honour it.
    for (g, a), v in list(best.items()):
        if (g, a) in ALONE: continue
        pf = pom_of(g, a, v)
        if not pf.exists(): continue
        dm = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", pf.read_text(errors="ignore"), re.S)
        for g2, a2, v2 in re.findall(r"<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>\s*<version>([^<]+)</version>", dm.group(1) if dm else ""):
            v2 = v2.strip("[]").split(",")[0]
            for ga2 in ((g2, a2), (g2, a2 + "-android"), (g2, a2 + "-jvm")):
                if ga2 in best and vkey(v2) > vkey(best[ga2]): best[ga2] = v2
    new = {ga: v for ga, v in best.items() if ga not in pins or vkey(v) > vkey(pins[ga])}
    if not new: break
    pins.update(new); print(f"round {it}: pinned {len(new)} artifacts to their highest requested version")

rc, tree, log = run_tree(pins, False)
if rc: sys.exit(log[-3000:])
lines, seen = [], set()
for g, a, t, v, s in coords(tree.split("\n", 1)[1]):
    if (g, a) in seen: continue
    seen.add((g, a))
    pf = pom_of(g, a, v)
    text = pf.read_text(errors="ignore") if pf.exists() else ""
    pk = re.search(r"<packaging>([^<]+)</packaging>", text)
    typ = "aar" if (pk and pk.group(1) == "aar") or t == "aar" else "jar"
    if re.search(rf"<artifactId>{re.escape(a)}-(android|jvm)</artifactId>", text): continue  # KMP root: no code
    if t == "pom" or (pk and pk.group(1) == "pom"): continue  # pom-only (e.g. kotlin-stdlib-common 2.x)
    scope = {"runtime": "compile"}.get(s, s)
    lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                 + ("" if typ == "jar" else "<type>aar</type>") + ("" if scope == "compile" else f"<scope>{scope}</scope>")
                 + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
missing = [f"{g}:{a}:{v}" for g, a, t, v, sc in coords(tree.split("\n", 1)[1]) if not pom_of(g, a, v).exists()]
if missing: sys.exit("POM missing in the registry (pick other versions in deps-seed.xml): " + ", ".join(sorted(set(missing))))
pom = POM.read_text()
b, e = "<!-- BEGIN GENERATED DEPENDENCIES (tools/flatten-deps.py) -->", "<!-- END GENERATED DEPENDENCIES -->"
pom = pom[:pom.index(b) + len(b)] + "\n" + "\n".join(lines) + "\n    " + pom[pom.index(e):]
POM.write_text(pom)
print(f"wrote {len(lines)} dependencies ({sum('<type>aar' in l for l in lines)} AARs) into pom.xml")
