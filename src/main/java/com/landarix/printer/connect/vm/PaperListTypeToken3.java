/*
 * Fixes List<PaperInfoEntity> as TypeCapture's type argument, readable at runtime through the
 * generic superclass.
 */
package com.landarix.printer.connect.vm;

import com.landarix.printer.paper.model.entity.PaperInfoEntity;

import reflect.TypeCapture;

import java.util.List;

public final class PaperListTypeToken3 extends TypeCapture<List<PaperInfoEntity>> {}
