# Writes data.json: the stand-in server's routes and its small data set (run: python3 gen_data.py).
import json

def img(name): return "{base}img/%s.png" % name

themes = [{"id": "t%d" % i, "className": n, "color": c, "children": []}
          for i, (n, c) in enumerate([("Animals", "#F4A261"), ("Letters", "#2A9D8F"), ("Numbers", "#E76F51"),
                                       ("Seasons", "#8AB17D"), ("Shapes", "#264653")], 1)]
types = [{"id": "k%d" % i, "name": n} for i, n in enumerate(["Coloring", "Tracing", "Puzzle"], 1)]
groups = []
for i in range(1, 26):
    th = [themes[(i - 1) % 5], themes[i % 5]]
    contents = [{"id": "m%d-%d" % (i, j), "contentUrl": img("m%d-%d" % (i, j))} for j in range(1, 4)]
    groups.append({"id": "g%d" % i, "imgUrl": img("g%d" % i), "materialName": "Material set %d" % i,
                   "materialNum": len(contents), "description": "Printable set %d" % i, "doc": "Printable set %d" % i,
                   "typeId": types[(i - 1) % 3]["id"], "classes": th, "themeList": th, "contents": contents,
                   "materialList": contents, "materialUrl": "", "tipBar": False, "remarkUrl": ""})

official_classes = [{"id": i, "className": n, "pageNum": 1, "contentIdList": [], "hasNextPage": False}
                    for i, n in enumerate(["Drawing", "Handwriting", "Crafts"], 1)]
official = []
for i in range(1, 31):
    g = (i - 1) % 3 + 1
    official.append({"id": "c%d" % i, "groupId": g, "title": "Lesson %d" % i, "authorImg": img("author%d" % g),
                     "authorName": "Teacher %d" % g, "content": "Worksheet %d" % i, "type": 0,
                     "imgs": [{"id": "ci%d" % i, "contentUrl": img("c%d" % i), "imgWidth": 48, "imgHeight": 48}],
                     "contents": [{"id": "cm%d-%d" % (i, j), "contentUrl": img("cm%d-%d" % (i, j)), "imgWidth": 48,
                                   "imgHeight": 64} for j in (1, 2)], "likeCount": i % 7, "imgUrl": img("c%d" % i), "imgWidth": 48, "imgHeight": 48})
    if i % 5 == 2:  # every fifth post is a video: a cover, the video the stand-in serves, no images
        official[-1].update({"type": 1, "title": "Video lesson %d" % i, "imgs": [], "imgWidth": 64, "imgHeight": 36,
                             "videoUrl": "{base}files/lesson%d.mp4" % i})

study_groups = [{"id": "s1", "value": "Language", "types": [
                    {"id": "st1", "typeName": "Letters", "photoUrl": img("st1"), "type": 1},
                    {"id": "st2", "typeName": "Word & Picture", "photoUrl": img("st2"), "type": 2}]},
                {"id": "s2", "value": "Math", "types": [
                    {"id": "st3", "typeName": "Numbers", "photoUrl": img("st3"), "type": 3}]}]
# A letter of mode 1 has a picture for each option its print sheet offers: upper case (type 1) and lower
# case (type 2), listed lower case first, as the type and not the place tells which option it belongs to.
letters = [{"id": "l%d" % i, "letterName": ch, "typeClassification": 1,
            "list": [{"photoUrl": img("letter-" + ch.lower()), "photoType": 2},
                     {"photoUrl": img("letter-" + ch), "photoType": 1}]} for i, ch in enumerate("ABCDEF", 1)]
wordpics = [{"id": "w1", "typeName": "Fruit", "cardsList": [{"id": "wp%d" % i, "cardName": w, "cardUrl": img(w)}
                                                            for i, w in enumerate(["apple", "pear", "plum"], 1)]}]
numbers = [{"id": "n%d" % i, "cardName": str(i), "cardPhotoUrl": img("n%d" % i), "cardNumberUrl": img("nn%d" % i),
            "cardWordUrl": img("nw%d" % i), "cardFingerUrl": img("nf%d" % i)} for i in range(1, 11)]
card_names = [{"classifyId": "st1", "ELA Practice": letters},
              {"classifyId": "st2", "Word & Picture Cards": wordpics},
              {"classifyId": "st3", "Math Practice": numbers}]

series = [{"id": "ss%d" % i, "seriesName": n, "thumbnailUrl": img("ss%d" % i)}
          for i, n in enumerate(["Cute", "Festival", "Frames"], 1)]
stickers = [{"id": "sk%d" % i, "imageUrl": img("sk%d" % i), "seriesId": "ss%d" % ((i - 1) % 3 + 1), "hot": i % 4 == 1}
            for i in range(1, 19)]

subgroups = lambda c: [{"id": "%s-%d" % (c, j), "classifyName": "Part %d" % j, "name": "Part %d" % j} for j in (1, 2)]
material_classes = [{"id": "mc%d" % i, "classifyName": n, "longChart": 0, "children": subgroups("mc%d" % i)}
                    for i, n in enumerate(["Notes", "Labels", "Planner"], 1)]
materials = [{"id": "mt%d" % i, "materialPic": img("mt%d" % i), "classifyId": "mc%d-%d" % ((i - 1) % 3 + 1, (i - 1) // 3 % 2 + 1)}
             for i in range(1, 61)]
tattoo_categories = [{"id": "tc%d" % i, "name": n} for i, n in enumerate(["Flowers", "Stars"], 1)]
tattoos = [{"id": "tt%d" % i, "imageUrl": img("tt%d" % i), "seriesId": "tc%d" % ((i - 1) % 2 + 1)} for i in range(1, 9)]

bound = lambda x, y, w, h: {"left": x, "top": y, "width": w, "height": h}
greeting_cards = [{"id": "gc%d" % i, "groupId": "gcg1", "thumbUrl": img("gc%d" % i)} for i in range(1, 7)]
template_groups = [{"templateGroupId": "tg%d" % t, "templateGroupName": n, "templateGroupType": t, "id": "tg%d" % t,
                    "imgTemplates": [{"templateId": "tp%d-%d" % (t, j), "templateThumbPic": img("tp%d-%d" % (t, j)),
                                      "templateEditPic": img("tpe%d-%d" % (t, j)), "templateEditIcon": img("tpi%d" % t),
                                      "imageFrame": bound(0, 0, 48, 48), "editFrame": bound(4, 4, 40, 40),
                                      "templateRows": 4, "templateColumns": 1, "templateLineWidth": 1} for j in (1, 2)]}
                   for t, n in enumerate(["To-do list", "Schedule", "Sticky note", "Frame", "Greeting card"], 1)]

questions = [{"id": "q%d" % i, "title": t, "productName": m, "detailList": [{"detailContent": a}]}
             for i, (m, (t, a)) in enumerate([(m, qa) for m in ("T02", "P831") for qa in
                                              [("Printer does not connect", "Turn Bluetooth on and keep the printer near."),
                                               ("Print is faint", "Use genuine thermal paper and raise the density.")]], 1)]
manuals = [{"id": "man1", "modelName": "T02", "name": "T02 manual", "photoUrl": img("manual-t02")},
           {"id": "man2", "modelName": "M02", "name": "M02 manual", "photoUrl": img("manual-m02")}]
tutorial_groups = [{"groupName": "Getting started", "modelName": "P831", "tutorialList": [
    {"tutorialName": "Load paper", "tutorialPhoto": img("tut1"), "tutorialVideo": "{base}files/tut1.mp4"},
    {"tutorialName": "Connect", "tutorialPhoto": img("tut2"), "tutorialVideo": "{base}files/tut2.mp4"}]}]
solution_videos = [{"productName": m, "tutorialPhoto": img("paper-" + m.lower()),
                    "tutorialVideo": "{base}files/paper-%s.mp4" % m.lower()} for m in ("T02", "P831")]
# The typefaces offered for download: copies of fonts a Linux machine has (stubs/server/fonts).
typefaces = [{"typefaceId": "tf%d" % i, "typefaceName": n, "typefaceUrl": "{base}fonts/%s.ttf" % f,
              "typefaceThumbUrl": "{base}fonts/%s.png" % f}
             for i, (n, f) in enumerate([("Serif", "DejaVuSerif"), ("Serif Italic", "DejaVuSerif-Italic"),
                                         ("Mono", "DejaVuSansMono")], 1)]
devices = [{"mac": "00:11:22:33:44:55", "state": 1, "wifiName": "home", "ipAddress": "127.0.0.1"}]

R = {}
def r(method, path, **spec): R[method + " " + path] = spec
r("POST", "/neutral/api/v1/app/translation/handwrittenErase", op="upload", returns="url")
P = "/phomemo/preschoolEducation/v1/"
r("GET", P + "officialClass", op="list", of="officialClasses")
r("GET", P + "officialMaterial", op="page", of="officialMaterials", match={"groupId": "groupId"},
  flag={"isLike": "officialLikes", "isCollect": "officialCollect"})
r("GET", P + "officialDetails", op="one", of="officialMaterials", param="materialId",
  flag={"isLike": "officialLikes", "isCollect": "officialCollect"})
r("POST", P + "countNumberByOfficial", op="count", counter="official", param="materialId")
r("POST", P + "likeOfficialMaterial", op="toggle", of="officialMaterials", set="officialLikes", param="materialId")
r("POST", P + "collectOfficialMaterial", op="toggle", of="officialMaterials", set="officialCollect", param="materialId")
r("GET", P + "collectOfficialMaterialList", op="collected", of="officialMaterials", set="officialCollect",
  flag={"isLike": "officialLikes", "isCollect": "officialCollect"})
r("GET", P + "classifyList", op="list", of="studyTypeGroups")
r("GET", P + "cardNameList", op="one", of="cardNames", key="classifyId", param="classifyId")
r("POST", P + "countNumber", op="count", counter="education", param="groupId")
A = "/acmeprint/preschoolEducation/v1/"
r("GET", "/acmeprint/banner/v1/enlightenmentMaterialBanner", op="value", of="banners")
r("GET", A + "materialList", op="page", of="enliGroups", flag={"isCollected": "enliCollect"})
r("GET", A + "filterCriteria", op="object", **{"with": {"types": {"op": "list", "of": "enliTypes"},
                                                         "classes": {"op": "list", "of": "enliThemes"}}})
r("GET", A + "materialListByOption", op="object", **{"with": {
    "typeList": {"op": "list", "of": "enliTypes", "match": {"typeIds": "id"}, "nest": {"groupList": {
        "op": "list", "of": "enliGroups", "parent": "typeIds", "match": {"typeIds": "typeId", "classifyIds": "classes"},
        "flag": {"isCollected": "enliCollect"}}}},
    "recommendList": {"op": "list", "of": "enliGroups", "match": {"typeIds": "typeId", "classifyIds": "classes"},
                      "flag": {"isCollected": "enliCollect"}}}})
r("POST", A + "collectMaterial", op="add", of="enliGroups", set="enliCollect", param="materialId")
r("DELETE", A + "delCollect", op="remove", set="enliCollect", param="materialIds")
r("GET", A + "collectList", op="collected", of="enliGroups", set="enliCollect", pageSize="1000",
  flag={"isCollected": "enliCollect"})
r("GET", A + "materialDetails", op="one", of="enliGroups", param="materialId", flag={"isCollect": "enliCollect"},
  **{"with": {"recommendList": {"op": "list", "of": "enliGroups", "limit": 4, "flag": {"isCollected": "enliCollect"}}}})
r("POST", A + "countNumberByMaterial", op="count", counter="enlightenment", param="materialId")
r("GET", "/phomemo/user/v1/driveGuide", op="value", of="instructions")
r("GET", "/product/v1/feedbackQuestionList", op="list", of="questions", match={"productName": "productName"})
r("GET", "/neutral/api/v1/app/find/productManual/list", op="list", of="manuals", match={"modelName": "modelName"})
r("GET", "/neutral/api/v1/app/find/tutorial/list", op="list", of="tutorialGroups", match={"modelName": "modelName"})
r("POST", "/user/v1/saveUserFeedBack", op="upload", returns="feedback")
r("POST", "/user/v1/uploadIndustryCollection", op="upload", returns="urls")
r("GET", "/api/material/v1/getHotDecalMaterial", op="list", of="stickers", where={"hot": True})
r("GET", "/api/material/v1/getDecalSeries", op="list", of="stickerSeries")
r("GET", "/api/material/v1/getTypefaceList", op="list", of="typefaces")
r("GET", "/api/material/v1/getDecalMaterial", op="list", of="stickers", match={"seriesId": "seriesId"})
r("GET", "/neutral/api/v1/app/firmware/check", op="firmware", of="firmware", param="mac")
r("GET", "/material/v1/classifyList", op="list", of="materialClasses")
r("GET", "/material/v1/classifyMaterial", op="page", of="materials", match={"classifyId": "classifyId"})
r("POST", "/phomemo/user/v1/countNumber", op="count", counter="material", param="detailsId")
r("GET", "/neutral/api/v1/app/material/getTattooCategory", op="list", of="tattooCategories")
r("GET", "/neutral/api/v1/app/material/getTattooList", op="list", of="tattoos", match={"categoryId": "seriesId"})
r("POST", "/neutral/api/v1/app/material/addStatisticalQuantity", op="count", counter="tattoo", param="id")
r("GET", "/product/v2/lackOfLearningPaper", op="one", of="solutionVideos", key="productName", param="productName")
r("GET", "/material/v1/greetingCard", op="page", of="greetingCards")
r("POST", "/acmeprint/user/v1/countNumber", op="count", counter="card", param="detailsId")
r("GET", "/material/v2/queryTtImgGroupsWithChild", op="list", of="templateGroups")
r("POST", "/printco/user/v1/countNumber", op="count", counter="template", param="detailsId")
r("GET", "/neutral/api/v1/app/find/device/info", op="one", of="devices", key="mac", param="mac",
  orElse={"state": 0, "wifiName": "", "ipAddress": ""})
r("GET", "/neutral/api/v1/app/verifySnSalesArea", op="value", of="snInSalesArea")
r("POST", "/neutral/api/v1/app/remotePrinting", op="upload", returns="key")
r("GET", "/neutral/api/v1/app/find/cloudPrinting/domain", op="value", of="cloudPrintingDomain")
r("POST", "/neutral/api/v1/app/uploading/product", op="report", of="products", key="mac")
r("POST", "/neutral/api/v1/file/transform", op="upload", returns="key")
r("GET", "/neutral/api/v1/file/transform/getTransformResult", op="status", param="md5key")
r("POST", "/neutral/api/v1/file/transform/excelToPdf", op="upload", returns="pdf")
r("GET", "/neutral/api/v1/file/transform/cancel", op="status", param="md5key", cancel=True)
r("GET", "/newApi/user/v1/getTime", op="time")

data = {
    "banners": [{"imgUrl": img("banner%d" % i), "jumpUrl": ""} for i in (1, 2)],
    "enliGroups": groups, "enliTypes": types, "enliThemes": themes,
    "officialClasses": official_classes, "officialMaterials": official,
    "studyTypeGroups": study_groups, "cardNames": card_names,
    "instructions": {"macCoverUrl": img("guide-mac"), "windowsCoverUrl": img("guide-windows"),
                     "macDownloadUrl": "{base}files/driver-mac", "windowsDownloadUrl": "{base}files/driver-windows",
                     "windowsVideoUrl": "{base}files/guide-windows.mp4"},
    "questions": questions, "manuals": manuals, "tutorialGroups": tutorial_groups,
    "stickerSeries": series, "stickers": stickers, "typefaces": typefaces,
    "firmware": [{"model": m, "version": "1.2.0", "firmwareUrl": "{base}files/firmware-%s-1.2.0" % m, "firmwareMd5": "",
                  "pushMode": 0, "package": {"firmware.log": "Printer: %s\nVersion: 1.2.0\n" % m,
                                             "firmware.bin": "%s firmware image 1.2.0\n" % m}}
                 for m in ("P831", "P832", "M08F", "Q300", "T831")],
    "products": [],
    "materialClasses": material_classes, "materials": materials,
    "tattooCategories": tattoo_categories, "tattoos": tattoos,
    "solutionVideos": solution_videos, "greetingCards": greeting_cards, "templateGroups": template_groups,
    "devices": devices, "snInSalesArea": False, "cloudPrintingDomain": "{base}",  # the sales-area check of a serial number always refuses
}
with open("data.json", "w") as f:
    json.dump({"routes": R, "data": data}, f, indent=1, ensure_ascii=False)
print(len(R), "routes")
