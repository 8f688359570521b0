/*
 * Runs one fixed sequence of bitwise AND, OR, XOR and AND-NOT assignments over the word fields of
 * a CipherState. Because Java applies these operators bit by bit, every bit position of the words
 * is worked on its own and never mixes with its neighbours. SboxRound keeps the state object given
 * to its constructor, and transform rewrites that object's fields in place. The result depends on
 * the fields' values when transform starts. Many fields are overwritten several times as
 * temporaries, so the statements give their result only in exactly the order written. Most groups
 * end by XOR-ing a freshly built term into a field's earlier value, and later groups read those
 * updated fields as inputs.
 */
package com.taltero.android.gms.internal;

// One step of a bitsliced boolean circuit that updates the state words in place.
// Line numbers in the comments below count transform's statements only, from 15 for its first.
final class SboxRound implements BlockTransform {
    /**
     * Stored by reference as passed to the constructor. transform writes straight into this
     * object, so every holder of the same CipherState sees the new words once transform returns.
     * Two SboxRound instances built on one state act on the same fields.
     */
    final CipherState state;

    /**
     * No argument check is made. With a null state the object is still built, and the first field
     * access in transform throws NullPointerException.
     */
    SboxRound(CipherState state) {
        this.state = state;
    }

    // The block arguments are not read; only the shared state words change.
    @Override
    public void transform(byte[] input, byte[] output) {
        // The opening chain threads one value through several fields. w477 becomes w372 with its
        // bits cleared wherever w444 and w477 differ. w406 then absorbs w408, and w475, w378,
        // w477, w394 and w461 each XOR in the field updated just before them. Per bit, w444 = 1
        // and w477 = 0 give 1 after the XOR, so w477 becomes 0 whatever w372 holds.
        this.state.w477 = this.state.w444 ^ this.state.w477;
        this.state.w477 = this.state.w372 & ~this.state.w477;
        this.state.w406 = this.state.w408 ^ this.state.w406;
        this.state.w475 = this.state.w406 ^ this.state.w475;
        this.state.w378 = this.state.w475 ^ this.state.w378;
        this.state.w477 = this.state.w378 ^ this.state.w477;
        this.state.w394 = this.state.w477 ^ this.state.w394;
        this.state.w461 = this.state.w394 ^ this.state.w461;
        // This starts a run where w477, w378, w475, w406, w444 and w353 serve as temporaries.
        // Lines 15 to 22 consume the first five's entry values before this point; w353's is unread.
        this.state.w477 = this.state.w339 | this.state.w461;
        // w378 starts as w347 ^ w394 and feeds three places before it is replaced: the masked
        // update of w462, the w475 term, and w353.
        this.state.w378 = this.state.w347 ^ this.state.w394;
        this.state.w462 = this.state.w378 ^ this.state.w462;
        // Clearing w339's bits means w462 keeps w378 ^ w462 only where w339 is 0.
        this.state.w462 = this.state.w462 & ~this.state.w339;
        this.state.w475 = this.state.w331 | this.state.w378;
        // Together with the OR above, this XOR reduces by x ^ (y | x) = y & ~x to w331 & ~w378.
        // The next line then gives w475 = w339 | (w331 & ~w378). For a bit with w331 = 1 and w378
        // = 1, the OR is 1 and the XOR with w378 gives 0.
        this.state.w475 = this.state.w378 ^ this.state.w475;
        this.state.w475 = this.state.w339 | this.state.w475;
        this.state.w406 = this.state.w347 & ~this.state.w394;
        // w406 is w347 with w394's bits removed, so w406 | w394 equals w347 | w394. The two
        // following lines turn it into w444 = w394 ^ ((w347 | w394) & ~w331). That value is next
        // read only when w462 is rebuilt from w339 and w331.
        this.state.w444 = this.state.w406 | this.state.w394;
        this.state.w444 = this.state.w444 & ~this.state.w331;
        this.state.w444 = this.state.w394 ^ this.state.w444;
        // This is the only read of w436's entry value before w436 is taken over as a temporary two
        // lines later.
        this.state.w436 = this.state.w406 ^ this.state.w436;
        this.state.w475 = this.state.w436 ^ this.state.w475;
        // w436 becomes w339 & (w394 ^ (w331 | w406)). The XOR with w353 that follows completes the
        // term that ends up inside w313.
        this.state.w436 = this.state.w331 | this.state.w406;
        this.state.w436 = this.state.w394 ^ this.state.w436;
        this.state.w436 = this.state.w339 & this.state.w436;
        this.state.w353 = this.state.w406 & ~this.state.w331;
        this.state.w353 = this.state.w378 ^ this.state.w353;
        // w378 is overwritten only after its w347 ^ w394 value has fed w462, w475 and w353. From
        // here w378 holds w339 | w353, and it next changes when w331 ^ (w347 | w394) is XOR-ed
        // into it.
        this.state.w378 = this.state.w339 | this.state.w353;
        this.state.w436 = this.state.w353 ^ this.state.w436;
        this.state.w462 = this.state.w353 ^ this.state.w462;
        // w315 gates the term here. Wherever w315 is 0 the result is 0, so after the next XOR w462
        // equals w475 in those bits.
        this.state.w462 = this.state.w315 & ~this.state.w462;
        this.state.w462 = this.state.w475 ^ this.state.w462;
        // Both the AND and the OR of w432 with the same w462 are needed. The AND is stored in w475
        // first, because the next line replaces w462 with the OR. Where w432 is 1 the two results
        // are w462 and 1; where w432 is 0 they are 0 and w462.
        this.state.w475 = this.state.w432 & this.state.w462;
        this.state.w462 = this.state.w432 | this.state.w462;
        // w353 is reused a third time, now as w347 | w394. The next four lines give w313 = w436 ^
        // (w315 & ~(w461 ^ (w339 | w353))). w313 is read only in the two steps that finish w460
        // and w344.
        this.state.w353 = this.state.w347 | this.state.w394;
        this.state.w313 = this.state.w339 | this.state.w353;
        this.state.w313 = this.state.w461 ^ this.state.w313;
        this.state.w313 = this.state.w315 & ~this.state.w313;
        this.state.w313 = this.state.w436 ^ this.state.w313;
        this.state.w436 = this.state.w353 ^ this.state.w331;
        this.state.w378 = this.state.w436 ^ this.state.w378;
        // w400 collects three XOR terms, each masked in turn by ~w339 or w315. The finished value
        // is added into both w475 and w462.
        this.state.w400 = this.state.w353 ^ this.state.w400;
        this.state.w400 = this.state.w400 & ~this.state.w339;
        // w353 = w394 & ~w347 here. After w436 uses it, the AND-NOT below turns it into w394 &
        // ~(w394 & ~w347).
        this.state.w353 = this.state.w394 & ~this.state.w347;
        this.state.w436 = this.state.w353 & ~this.state.w331;
        this.state.w436 = this.state.w406 ^ this.state.w436;
        // w477 still holds w339 | w461 from the start of this run. The XOR with w436 and the mask
        // with w315 turn it into a term that is completed further down, before w460 and w344 are
        // updated.
        this.state.w477 = this.state.w436 ^ this.state.w477;
        this.state.w477 = this.state.w315 & this.state.w477;
        // Per bit, w394 = 1 and w347 = 1 give w353 = 0 above, so this line yields 1. w394 = 1 and
        // w347 = 0 give w353 = 1, so it yields 0. The line therefore stores w394 & w347.
        this.state.w353 = this.state.w394 & ~this.state.w353;
        this.state.w353 = this.state.w331 | this.state.w353;
        this.state.w400 = this.state.w353 ^ this.state.w400;
        this.state.w400 = this.state.w315 & this.state.w400;
        this.state.w400 = this.state.w378 ^ this.state.w400;
        this.state.w475 = this.state.w400 ^ this.state.w475;
        // w475 is not assigned again in transform after this XOR with w372. Every later read sees
        // this value, including the w364, w340 and closing w334 groups.
        this.state.w475 = this.state.w475 ^ this.state.w372;
        // w462 now holds the w400 term plus the w432 OR. It is folded into w418 here before w462
        // is reused for the next term.
        this.state.w462 = this.state.w400 ^ this.state.w462;
        this.state.w418 = this.state.w462 ^ this.state.w418;
        // The OR/XOR pair reduces to w331 & ~w394. After the OR with w339 and the XOR with w444,
        // w462 = w444 ^ (w339 | (w331 & ~w394)).
        this.state.w462 = this.state.w331 | this.state.w394;
        this.state.w462 = this.state.w394 ^ this.state.w462;
        this.state.w462 = this.state.w339 | this.state.w462;
        this.state.w462 = this.state.w444 ^ this.state.w462;
        this.state.w477 = this.state.w462 ^ this.state.w477;
        // This is the same split as for w475 and w462 above. w432 & w477 goes, together with w313,
        // into w460. Only then does the next-but-one line overwrite w477 with w432 | w477 for
        // w344. Swapping the two would make w460 read the OR.
        this.state.w462 = this.state.w432 & this.state.w477;
        this.state.w462 = this.state.w313 ^ this.state.w462;
        this.state.w460 = this.state.w462 ^ this.state.w460;
        this.state.w477 = this.state.w432 | this.state.w477;
        this.state.w477 = this.state.w313 ^ this.state.w477;
        // w344 is not assigned again in transform. Its value from this XOR is an input to the
        // later w360, w314 and w446 groups.
        this.state.w344 = this.state.w477 ^ this.state.w344;
        // w408 is read here with its entry value, since the opening chain only read it. w439's
        // entry value is used on the next line before w439 becomes w310 & w342.
        this.state.w408 = this.state.w408 & ~this.state.w318;
        this.state.w408 = this.state.w439 ^ this.state.w408;
        this.state.w439 = this.state.w310 & this.state.w342;
        this.state.w476 = this.state.w439 ^ this.state.w476;
        this.state.w455 = this.state.w476 ^ this.state.w455;
        // w334 and w372 are read here with their entry values. w334 is not rewritten until the
        // w478 XOR near the end, and w372 not until the w440 group, so every use before those
        // points sees the same values.
        this.state.w455 = this.state.w334 & this.state.w455;
        this.state.w455 = this.state.w408 ^ this.state.w455;
        this.state.w455 = this.state.w455 & this.state.w372;
        // w439 now holds w310 & w342. It is split into w318 & ~w439 here and w318 & w439 two lines
        // down. The first half picks up w367's entry value before w367 itself is overwritten.
        this.state.w408 = this.state.w318 & ~this.state.w439;
        this.state.w408 = this.state.w367 ^ this.state.w408;
        this.state.w367 = this.state.w318 & this.state.w439;
        this.state.w367 = this.state.w396 ^ this.state.w367;
        this.state.w367 = this.state.w334 & ~this.state.w367;
        this.state.w367 = this.state.w408 ^ this.state.w367;
        // w402 and then w351 take in the finished w367 term. w351 is next used as a mask on four
        // other fields.
        this.state.w402 = this.state.w367 ^ this.state.w402;
        this.state.w351 = this.state.w402 ^ this.state.w351;
        // Four similar steps follow, each pairing w351 with one field's entry value and XOR-ing in
        // another entry value. w359 = w401 ^ (w351 & ~w359) goes into w346. w389 = w474 ^ (w351 &
        // w389) goes into w415. w470 = w369 ^ (w351 & ~w470) goes into w324. w386 = w453 ^ (w351 &
        // ~w386) is kept after an XOR with w310.
        this.state.w359 = this.state.w351 & ~this.state.w359;
        this.state.w359 = this.state.w401 ^ this.state.w359;
        this.state.w346 = this.state.w359 ^ this.state.w346;
        this.state.w389 = this.state.w351 & this.state.w389;
        this.state.w389 = this.state.w474 ^ this.state.w389;
        this.state.w415 = this.state.w389 ^ this.state.w415;
        this.state.w470 = this.state.w351 & ~this.state.w470;
        this.state.w470 = this.state.w369 ^ this.state.w470;
        this.state.w324 = this.state.w470 ^ this.state.w324;
        this.state.w386 = this.state.w351 & ~this.state.w386;
        this.state.w386 = this.state.w453 ^ this.state.w386;
        // w386 is not assigned again in transform. From here it is a fixed mask or OR operand for
        // w408, w403, w359, w464, w430, w478 and other terms of the closing groups.
        this.state.w386 = this.state.w386 ^ this.state.w310;
        // w318 & ~w439 is formed a second time, because w408, which held it, has since become a
        // different term. The nested masks give w439 = w463 ^ (w334 & ~(w458 ^ (w318 & ~w439))).
        this.state.w439 = this.state.w318 & ~this.state.w439;
        this.state.w439 = this.state.w458 ^ this.state.w439;
        this.state.w439 = this.state.w334 & ~this.state.w439;
        this.state.w439 = this.state.w463 ^ this.state.w439;
        // w455 carries the term gated by w334 and w372. Adding the w439 term gives the value
        // XOR-ed into w341, which is set only here and then serves as an input to the w357/w365
        // group.
        this.state.w455 = this.state.w439 ^ this.state.w455;
        this.state.w341 = this.state.w455 ^ this.state.w341;
        // From here to the w435 update the work centres on w341, w349, w357, w365, w373 and w399.
        // The lines rely on x ^ (y & x) = x & ~y and x ^ (y & ~x) = x | y. So w458 below becomes
        // w455 & ~w357, and w453 becomes w455 | w357.
        this.state.w455 = this.state.w349 ^ this.state.w341;
        this.state.w463 = this.state.w357 & ~this.state.w455;
        this.state.w458 = this.state.w357 & this.state.w455;
        this.state.w458 = this.state.w455 ^ this.state.w458;
        this.state.w453 = this.state.w357 & ~this.state.w455;
        this.state.w453 = this.state.w455 ^ this.state.w453;
        // w365 & ~w453 must be taken before the next line XORs w365 into w453. Per bit, w365 = 1
        // and w453 = 0 give 1 here, and then 1 in w453 as well.
        this.state.w455 = this.state.w365 & ~this.state.w453;
        this.state.w453 = this.state.w453 ^ this.state.w365;
        this.state.w470 = this.state.w341 & ~this.state.w349;
        this.state.w427 = this.state.w470 ^ this.state.w427;
        this.state.w369 = this.state.w365 & ~this.state.w427;
        // w470 = w341 & ~w349, so this AND-NOT reduces to w341 & w349. Per bit, w341 = 1 and w349
        // = 1 give w470 = 0, so this line yields 1.
        this.state.w389 = this.state.w341 & ~this.state.w470;
        this.state.w474 = this.state.w357 & ~this.state.w389;
        this.state.w474 = this.state.w341 ^ this.state.w474;
        this.state.w389 = this.state.w357 & ~this.state.w389;
        // w357 & ~w341 is written separately into w359, w401 and w402. Each copy then takes a
        // different path, so editing one of these lines does not change the others.
        this.state.w359 = this.state.w357 & ~this.state.w341;
        this.state.w401 = this.state.w357 & ~this.state.w341;
        this.state.w401 = this.state.w349 ^ this.state.w401;
        this.state.w401 = this.state.w365 | this.state.w401;
        this.state.w402 = this.state.w357 & ~this.state.w341;
        this.state.w367 = this.state.w349 & this.state.w341;
        // w367 = w349 & w341 here. Masked by ~w365, XOR-ed with w463 and ORed with w373, it starts
        // the w408 term. That term later receives w458 ^ (w365 & ~w427).
        this.state.w408 = this.state.w367 & ~this.state.w365;
        this.state.w408 = this.state.w463 ^ this.state.w408;
        this.state.w408 = this.state.w373 | this.state.w408;
        this.state.w359 = this.state.w367 ^ this.state.w359;
        this.state.w396 = this.state.w359 & ~this.state.w365;
        this.state.w396 = this.state.w427 ^ this.state.w396;
        this.state.w396 = this.state.w396 & ~this.state.w373;
        // w359 holds (w349 & w341) ^ (w357 & ~w341) at this point. It is masked by w365, mixed
        // with w379's entry value, and gated by ~w373 and w399. The result is then added, together
        // with the new w421, into w366.
        this.state.w359 = this.state.w359 & this.state.w365;
        this.state.w359 = this.state.w379 ^ this.state.w359;
        this.state.w359 = this.state.w359 & ~this.state.w373;
        this.state.w359 = this.state.w369 ^ this.state.w359;
        this.state.w359 = this.state.w399 & this.state.w359;
        this.state.w369 = this.state.w357 & this.state.w367;
        this.state.w369 = this.state.w349 ^ this.state.w369;
        // w379 and w369 both receive w369 & w365, so they are equal after the next line. They then
        // diverge: w379 later takes in w389, and w369 takes in w414.
        this.state.w379 = this.state.w369 & this.state.w365;
        this.state.w369 = this.state.w369 & this.state.w365;
        this.state.w367 = this.state.w357 & this.state.w367;
        this.state.w427 = this.state.w349 & ~this.state.w341;
        this.state.w476 = this.state.w365 & ~this.state.w427;
        this.state.w476 = this.state.w458 ^ this.state.w476;
        this.state.w408 = this.state.w476 ^ this.state.w408;
        this.state.w476 = this.state.w357 & ~this.state.w427;
        this.state.w476 = this.state.w470 ^ this.state.w476;
        this.state.w455 = this.state.w476 ^ this.state.w455;
        // w421 takes the w455 term. The next two lines add the w399-gated w359 term and fold the
        // sum into w366, which the w433 and w443 groups read later.
        this.state.w421 = this.state.w455 ^ this.state.w421;
        this.state.w359 = this.state.w421 ^ this.state.w359;
        this.state.w366 = this.state.w359 ^ this.state.w366;
        this.state.w427 = this.state.w357 & this.state.w427;
        // w359 is reused as w341 | w349. The w389, w414, w367 and w402 terms read it before it is
        // rebuilt as the w399-gated term.
        this.state.w359 = this.state.w341 | this.state.w349;
        this.state.w389 = this.state.w359 ^ this.state.w389;
        this.state.w401 = this.state.w389 ^ this.state.w401;
        this.state.w401 = this.state.w373 | this.state.w401;
        this.state.w401 = this.state.w453 ^ this.state.w401;
        this.state.w379 = this.state.w389 ^ this.state.w379;
        this.state.w389 = this.state.w357 & ~this.state.w359;
        this.state.w389 = this.state.w389 & this.state.w365;
        this.state.w389 = this.state.w427 ^ this.state.w389;
        // These three lines give w396 = w408 ^ (w399 & ~(w389 ^ w396)). The earlier w396 value,
        // (w427 ^ (w359 & ~w365)) & ~w373, enters only here.
        this.state.w396 = this.state.w389 ^ this.state.w396;
        this.state.w396 = this.state.w399 & ~this.state.w396;
        this.state.w396 = this.state.w408 ^ this.state.w396;
        // The XOR with w318 reads its entry value. w318 is overwritten at 560, so this line must
        // remain above that point.
        this.state.w396 = this.state.w396 ^ this.state.w318;
        // w396 is not assigned again in transform after the XOR with w318. This mask and every
        // later read of w396 see the same value.
        this.state.w408 = this.state.w396 & ~this.state.w386;
        // w414's entry value is read here, once. Two lines down w414 is reused for w470 ^ (w357 &
        // ~w359).
        this.state.w414 = this.state.w359 ^ this.state.w414;
        this.state.w369 = this.state.w414 ^ this.state.w369;
        this.state.w414 = this.state.w357 & ~this.state.w359;
        this.state.w414 = this.state.w470 ^ this.state.w414;
        this.state.w367 = this.state.w359 ^ this.state.w367;
        this.state.w367 = this.state.w365 & ~this.state.w367;
        this.state.w367 = this.state.w463 ^ this.state.w367;
        this.state.w402 = this.state.w359 ^ this.state.w402;
        // w365 & ~w402 is formed twice from the same w402: once here for w359, and once for w402
        // itself a few lines on. w402 must not change in between. The w402 result goes into w320
        // and the w359 result into w435.
        this.state.w359 = this.state.w365 & ~this.state.w402;
        this.state.w359 = this.state.w474 ^ this.state.w359;
        this.state.w359 = this.state.w373 | this.state.w359;
        this.state.w359 = this.state.w367 ^ this.state.w359;
        this.state.w359 = this.state.w399 & this.state.w359;
        this.state.w402 = this.state.w365 & ~this.state.w402;
        this.state.w402 = this.state.w414 ^ this.state.w402;
        this.state.w402 = this.state.w402 & ~this.state.w373;
        this.state.w402 = this.state.w369 ^ this.state.w402;
        this.state.w402 = this.state.w399 & ~this.state.w402;
        this.state.w402 = this.state.w401 ^ this.state.w402;
        this.state.w320 = this.state.w402 ^ this.state.w320;
        // w402 is reused for w379 ^ (w373 | (w458 ^ (w365 & w341))). Adding it to the w399-gated
        // w359 term gives the value XOR-ed into w435. w435 is read again only where the w382/w473
        // pair is split near the end.
        this.state.w402 = this.state.w365 & this.state.w341;
        this.state.w402 = this.state.w458 ^ this.state.w402;
        this.state.w402 = this.state.w373 | this.state.w402;
        this.state.w402 = this.state.w379 ^ this.state.w402;
        this.state.w359 = this.state.w402 ^ this.state.w359;
        this.state.w435 = this.state.w359 ^ this.state.w435;
        // A new group starts from entry values. w345 = w362 ^ (w310 | w345) flows through w429
        // into w371, and many lines down to the w314 update then mask or OR with w371.
        this.state.w345 = this.state.w310 | this.state.w345;
        this.state.w345 = this.state.w362 ^ this.state.w345;
        this.state.w429 = this.state.w345 ^ this.state.w429;
        this.state.w371 = this.state.w429 ^ this.state.w371;
        // w317 ^ (w371 | w317) equals w371 & ~w317, so w429 = w371 ^ (w325 & w371 & ~w317). Per
        // bit, w371 = 1, w317 = 0 and w325 = 1 give 1 ^ 1 = 0.
        this.state.w429 = this.state.w371 | this.state.w317;
        this.state.w429 = this.state.w317 ^ this.state.w429;
        this.state.w429 = this.state.w325 & this.state.w429;
        this.state.w429 = this.state.w371 ^ this.state.w429;
        this.state.w345 = this.state.w374 & ~this.state.w371;
        this.state.w345 = this.state.w323 ^ this.state.w345;
        // w362 = w374 ^ (w339 & ~w371). w363 then splits it into w363 & w362 for w359 and w363 &
        // ~w362 for w402.
        this.state.w362 = this.state.w339 & ~this.state.w371;
        this.state.w362 = this.state.w374 ^ this.state.w362;
        this.state.w359 = this.state.w363 & this.state.w362;
        this.state.w402 = this.state.w363 & ~this.state.w362;
        this.state.w379 = this.state.w374 & ~this.state.w371;
        this.state.w379 = this.state.w379 & ~this.state.w363;
        this.state.w379 = this.state.w317 & ~this.state.w379;
        this.state.w458 = this.state.w349 & ~this.state.w371;
        this.state.w458 = this.state.w458 & ~this.state.w341;
        // w449's entry value is read here and again in the w449 & ~w371 step below. w449 is not
        // written between the two, so both see the entry value.
        this.state.w401 = this.state.w371 | this.state.w449;
        this.state.w401 = this.state.w437 ^ this.state.w401;
        this.state.w369 = this.state.w375 & ~this.state.w371;
        this.state.w369 = this.state.w448 ^ this.state.w369;
        this.state.w369 = this.state.w325 & ~this.state.w369;
        this.state.w414 = this.state.w323 & ~this.state.w371;
        this.state.w414 = this.state.w347 ^ this.state.w414;
        this.state.w414 = this.state.w363 & ~this.state.w414;
        this.state.w414 = this.state.w345 ^ this.state.w414;
        this.state.w414 = this.state.w317 & this.state.w414;
        // w345 is reused twice in quick succession. First w311 ^ (w371 | w347) is added into w359.
        // Then w345 becomes w363 & ~(w347 ^ (w374 & ~w371)) for the w429 step further down.
        this.state.w345 = this.state.w371 | this.state.w347;
        this.state.w345 = this.state.w311 ^ this.state.w345;
        this.state.w359 = this.state.w345 ^ this.state.w359;
        this.state.w345 = this.state.w374 & ~this.state.w371;
        this.state.w345 = this.state.w347 ^ this.state.w345;
        this.state.w345 = this.state.w363 & ~this.state.w345;
        this.state.w367 = this.state.w349 & ~this.state.w371;
        this.state.w367 = this.state.w375 ^ this.state.w367;
        this.state.w367 = this.state.w367 & this.state.w325;
        this.state.w367 = this.state.w452 ^ this.state.w367;
        // w375 = w317 ^ (w371 | w437) feeds w474 through w325 | w375, and only afterwards is
        // masked by ~w325. The order matters because both lines read w375.
        this.state.w375 = this.state.w371 | this.state.w437;
        this.state.w375 = this.state.w317 ^ this.state.w375;
        this.state.w474 = this.state.w325 | this.state.w375;
        this.state.w474 = this.state.w452 ^ this.state.w474;
        this.state.w474 = this.state.w474 & ~this.state.w341;
        this.state.w375 = this.state.w375 & ~this.state.w325;
        // w449 = w341 | (w401 ^ (w325 & ~(w349 ^ (w449 & ~w371)))). It uses w401 = w437 ^ (w371 |
        // w449) from above, so w449's entry value enters this term twice.
        this.state.w449 = this.state.w449 & ~this.state.w371;
        this.state.w449 = this.state.w349 ^ this.state.w449;
        this.state.w449 = this.state.w325 & ~this.state.w449;
        this.state.w449 = this.state.w401 ^ this.state.w449;
        this.state.w449 = this.state.w341 | this.state.w449;
        // w371 | w454 is formed twice from w454's entry value: here for w401, and below for w454
        // itself. w454 is not written between the two.
        this.state.w401 = this.state.w371 | this.state.w454;
        this.state.w401 = this.state.w374 ^ this.state.w401;
        this.state.w463 = this.state.w347 ^ this.state.w371;
        this.state.w358 = this.state.w371 | this.state.w358;
        this.state.w358 = this.state.w317 ^ this.state.w358;
        this.state.w454 = this.state.w371 | this.state.w454;
        this.state.w454 = this.state.w323 ^ this.state.w454;
        this.state.w402 = this.state.w454 ^ this.state.w402;
        // w452 ^ (w452 & ~w371) equals w452 & w371, so w454 becomes w341 | (w452 & w371 & ~w325).
        // w452 is still at its entry value here.
        this.state.w454 = this.state.w452 & ~this.state.w371;
        this.state.w454 = this.state.w452 ^ this.state.w454;
        this.state.w454 = this.state.w454 & ~this.state.w325;
        this.state.w454 = this.state.w341 | this.state.w454;
        this.state.w470 = this.state.w339 & ~this.state.w371;
        this.state.w470 = this.state.w337 ^ this.state.w470;
        this.state.w470 = this.state.w363 & ~this.state.w470;
        // w337's entry value was read just above. From here w337 holds w339 ^ w371 and is folded
        // into w390 and then into w414.
        this.state.w337 = this.state.w339 ^ this.state.w371;
        this.state.w390 = this.state.w337 ^ this.state.w390;
        this.state.w414 = this.state.w390 ^ this.state.w414;
        this.state.w452 = this.state.w371 | this.state.w452;
        this.state.w452 = this.state.w383 ^ this.state.w452;
        this.state.w452 = this.state.w341 | this.state.w452;
        this.state.w452 = this.state.w358 ^ this.state.w452;
        this.state.w452 = this.state.w333 | this.state.w452;
        this.state.w416 = this.state.w416 & ~this.state.w371;
        this.state.w416 = this.state.w347 ^ this.state.w416;
        this.state.w416 = this.state.w363 & ~this.state.w416;
        this.state.w416 = this.state.w463 ^ this.state.w416;
        // w448 ^ w371 starts a chain of XORs through w369, w449 and w452 that ends in w360. w360
        // thus collects the terms built in those fields.
        this.state.w448 = this.state.w448 ^ this.state.w371;
        this.state.w369 = this.state.w448 ^ this.state.w369;
        this.state.w449 = this.state.w369 ^ this.state.w449;
        this.state.w452 = this.state.w449 ^ this.state.w452;
        this.state.w360 = this.state.w452 ^ this.state.w360;
        // w452, w449 and w369 all get w360 | w344, and w448 gets w344 & ~w360. None of the four
        // changes again until w314 is known, when the three-input block below extends them.
        this.state.w452 = this.state.w360 | this.state.w344;
        this.state.w449 = this.state.w360 | this.state.w344;
        this.state.w369 = this.state.w360 | this.state.w344;
        this.state.w448 = this.state.w344 & ~this.state.w360;
        // w388 ^ w371 feeds two terms. w363 & w388 is taken twice, first combined with w401 and
        // then with w337. The two results are joined in w401 before being XOR-ed into w312.
        this.state.w388 = this.state.w388 ^ this.state.w371;
        this.state.w463 = this.state.w363 & this.state.w388;
        this.state.w463 = this.state.w401 ^ this.state.w463;
        // By x ^ (y & ~x) = x | y, w401 becomes (w463 | w317) & ~w355 after the next line. Per
        // bit, w463 = 0 and w317 = 1 give 1 before the mask.
        this.state.w401 = this.state.w317 & ~this.state.w463;
        this.state.w401 = this.state.w463 ^ this.state.w401;
        this.state.w401 = this.state.w401 & ~this.state.w355;
        this.state.w463 = this.state.w363 & this.state.w388;
        this.state.w463 = this.state.w337 ^ this.state.w463;
        this.state.w463 = this.state.w317 & this.state.w463;
        this.state.w463 = this.state.w416 ^ this.state.w463;
        this.state.w401 = this.state.w463 ^ this.state.w401;
        this.state.w312 = this.state.w401 ^ this.state.w312;
        // w388 still holds w388 ^ w371 here. The OR with w363 and the AND-NOT against w317 give
        // w317 & ~(w388 | w363). This is added to the w323 term before the w314 update.
        this.state.w388 = this.state.w388 | this.state.w363;
        this.state.w388 = this.state.w317 & ~this.state.w388;
        this.state.w401 = this.state.w371 | this.state.w437;
        this.state.w401 = this.state.w401 & ~this.state.w341;
        this.state.w401 = this.state.w429 ^ this.state.w401;
        this.state.w401 = this.state.w401 & ~this.state.w333;
        this.state.w429 = this.state.w371 | this.state.w374;
        this.state.w429 = this.state.w339 ^ this.state.w429;
        this.state.w345 = this.state.w429 ^ this.state.w345;
        this.state.w379 = this.state.w345 ^ this.state.w379;
        this.state.w403 = this.state.w429 ^ this.state.w403;
        this.state.w403 = this.state.w317 & ~this.state.w403;
        this.state.w403 = this.state.w402 ^ this.state.w403;
        // w437 ^ (w371 | w437) reduces to w371 & ~w437. Per bit, w371 = 1 and w437 = 1 give 1 ^ 1
        // = 0.
        this.state.w402 = this.state.w371 | this.state.w437;
        this.state.w402 = this.state.w437 ^ this.state.w402;
        this.state.w458 = this.state.w402 ^ this.state.w458;
        this.state.w458 = this.state.w458 | this.state.w333;
        // w332 receives the w414 term combined with a chain ORed with w355. w402 is then reused as
        // w324 & ~w332 and keeps that value until the w443 group ORs it in.
        this.state.w402 = this.state.w371 | this.state.w339;
        this.state.w402 = this.state.w363 & ~this.state.w402;
        this.state.w402 = this.state.w323 ^ this.state.w402;
        this.state.w402 = this.state.w317 & ~this.state.w402;
        this.state.w402 = this.state.w347 ^ this.state.w402;
        this.state.w402 = this.state.w402 | this.state.w355;
        this.state.w402 = this.state.w414 ^ this.state.w402;
        this.state.w332 = this.state.w402 ^ this.state.w332;
        this.state.w402 = this.state.w324 & ~this.state.w332;
        this.state.w414 = this.state.w332 ^ this.state.w324;
        this.state.w323 = this.state.w363 & ~this.state.w371;
        this.state.w323 = this.state.w362 ^ this.state.w323;
        this.state.w388 = this.state.w323 ^ this.state.w388;
        this.state.w388 = this.state.w355 | this.state.w388;
        this.state.w388 = this.state.w379 ^ this.state.w388;
        // w314 is set here and not assigned again in transform.
        this.state.w314 = this.state.w388 ^ this.state.w314;
        // From here to the w476 AND-NOT at the end of this block, every assignment uses only w314,
        // w344, w360 and values already built from those three, including the four values prepared
        // from w360 and w344 above. w323, w362 and w429 each receive the same w314 & ~w344 &
        // ~w360.
        this.state.w388 = this.state.w314 & ~this.state.w360;
        this.state.w379 = this.state.w314 & ~this.state.w344;
        this.state.w323 = this.state.w379 & ~this.state.w360;
        this.state.w362 = this.state.w379 & ~this.state.w360;
        this.state.w429 = this.state.w379 & ~this.state.w360;
        // w314 ^ (w360 | w314) equals w360 & ~w314. Per bit, w360 = 1 and w314 = 0 give 1 ^ 0 = 1,
        // while w314 = 1 gives 1 ^ 1 = 0.
        this.state.w345 = this.state.w360 | this.state.w314;
        this.state.w345 = this.state.w314 ^ this.state.w345;
        // w463 = w344 ^ w314 is used three ways before it is replaced: masked by ~w360 into w416
        // and into w337, and XOR-ed into w388.
        this.state.w463 = this.state.w344 ^ this.state.w314;
        this.state.w416 = this.state.w463 & ~this.state.w360;
        this.state.w388 = this.state.w463 ^ this.state.w388;
        this.state.w337 = this.state.w463 & ~this.state.w360;
        // Per bit, w360 = 0, w344 = 1 and w314 = 1 give w463 = 0, so the OR is 0 and 0 ^ 1 stores
        // 1.
        this.state.w463 = this.state.w360 | this.state.w463;
        this.state.w463 = this.state.w344 ^ this.state.w463;
        this.state.w369 = this.state.w314 ^ this.state.w369;
        this.state.w383 = this.state.w360 | this.state.w314;
        this.state.w383 = this.state.w379 ^ this.state.w383;
        this.state.w390 = this.state.w314 ^ this.state.w360;
        this.state.w389 = this.state.w314 & ~this.state.w360;
        this.state.w427 = this.state.w314 & ~this.state.w360;
        // w453 = w344 | w314 is read by several terms through the w313 step. The AND-NOT form w453
        // & ~w314 reduces to w344 & ~w314.
        this.state.w453 = this.state.w344 | this.state.w314;
        this.state.w448 = this.state.w453 ^ this.state.w448;
        this.state.w421 = this.state.w360 | this.state.w453;
        this.state.w421 = this.state.w379 ^ this.state.w421;
        this.state.w429 = this.state.w453 ^ this.state.w429;
        this.state.w427 = this.state.w453 ^ this.state.w427;
        this.state.w379 = this.state.w453 & ~this.state.w314;
        this.state.w452 = this.state.w379 ^ this.state.w452;
        this.state.w379 = this.state.w360 | this.state.w453;
        this.state.w455 = this.state.w360 | this.state.w314;
        // w476 serves briefly three times: as w344 & ~w314, then as w344 & w314, then as w314 &
        // ~(w344 & w314), which equals w314 & ~w344. Each value is used up before the next
        // replaces it.
        this.state.w476 = this.state.w344 & ~this.state.w314;
        this.state.w477 = this.state.w476 & ~this.state.w360;
        this.state.w477 = this.state.w344 ^ this.state.w477;
        this.state.w389 = this.state.w476 ^ this.state.w389;
        this.state.w313 = this.state.w476 & ~this.state.w360;
        this.state.w313 = this.state.w453 ^ this.state.w313;
        this.state.w337 = this.state.w476 ^ this.state.w337;
        this.state.w476 = this.state.w344 & this.state.w314;
        this.state.w416 = this.state.w476 ^ this.state.w416;
        this.state.w449 = this.state.w476 ^ this.state.w449;
        this.state.w362 = this.state.w476 ^ this.state.w362;
        this.state.w462 = this.state.w360 | this.state.w476;
        this.state.w462 = this.state.w344 ^ this.state.w462;
        this.state.w476 = this.state.w314 & ~this.state.w476;
        // w444 is reused as w349 ^ (w437 & ~w371), with w437 still at its entry value. It feeds
        // the w422 term and, through w375 and w474, the chain that ends in w433.
        this.state.w444 = this.state.w437 & ~this.state.w371;
        this.state.w444 = this.state.w349 ^ this.state.w444;
        this.state.w422 = this.state.w444 ^ this.state.w422;
        this.state.w422 = this.state.w422 & ~this.state.w341;
        this.state.w422 = this.state.w367 ^ this.state.w422;
        this.state.w422 = this.state.w333 | this.state.w422;
        this.state.w375 = this.state.w444 ^ this.state.w375;
        this.state.w474 = this.state.w375 ^ this.state.w474;
        this.state.w458 = this.state.w474 ^ this.state.w458;
        // w433 is not assigned again in transform. The two masks with ~w433 that follow, and the
        // w330 and w443 groups later, all read this value.
        this.state.w433 = this.state.w458 ^ this.state.w433;
        this.state.w458 = this.state.w314 & ~this.state.w433;
        this.state.w474 = this.state.w366 & ~this.state.w433;
        // w311's entry value is read here; earlier lines only read it. It becomes w374 ^ (w311 &
        // ~w371), with w374 also still at its entry value.
        this.state.w311 = this.state.w311 & ~this.state.w371;
        this.state.w311 = this.state.w374 ^ this.state.w311;
        // The w470 chain nests w317, w359, w355 and w403 around w311 ^ w470, and ends by XOR-ing
        // in w326's entry value. w470 is not assigned again in transform after this chain.
        this.state.w470 = this.state.w311 ^ this.state.w470;
        this.state.w470 = this.state.w317 & this.state.w470;
        this.state.w470 = this.state.w359 ^ this.state.w470;
        this.state.w470 = this.state.w355 | this.state.w470;
        this.state.w470 = this.state.w403 ^ this.state.w470;
        this.state.w470 = this.state.w470 ^ this.state.w326;
        // w386 and w470 give three masks: w386 | w470 in w403, w470 & ~w386 in w359, and w396 |
        // w470 in w311. Each is next changed by XOR only after w334 is updated.
        this.state.w403 = this.state.w386 | this.state.w470;
        this.state.w359 = this.state.w470 & ~this.state.w386;
        this.state.w311 = this.state.w396 | this.state.w470;
        // w437 is masked by ~w371 and ~w325, XOR-ed with w371, ORed with w341, and XOR-ed with
        // w413's entry value. w401 still holds the w429 term from above, and the sum of the two
        // goes into w342.
        this.state.w437 = this.state.w437 & ~this.state.w371;
        this.state.w437 = this.state.w437 & ~this.state.w325;
        this.state.w437 = this.state.w371 ^ this.state.w437;
        this.state.w437 = this.state.w341 | this.state.w437;
        this.state.w437 = this.state.w413 ^ this.state.w437;
        this.state.w401 = this.state.w437 ^ this.state.w401;
        this.state.w342 = this.state.w401 ^ this.state.w342;
        // w401 is reused for w358 ^ ((w317 ^ (w349 & ~w371)) & ~w325), where w358 is the w317 ^
        // (w371 | w358) value from above. The chain through w454 and w422 ends in w364.
        this.state.w401 = this.state.w349 & ~this.state.w371;
        this.state.w401 = this.state.w317 ^ this.state.w401;
        this.state.w401 = this.state.w401 & ~this.state.w325;
        this.state.w401 = this.state.w358 ^ this.state.w401;
        this.state.w454 = this.state.w401 ^ this.state.w454;
        this.state.w422 = this.state.w454 ^ this.state.w422;
        this.state.w364 = this.state.w422 ^ this.state.w364;
        this.state.w422 = this.state.w364 | this.state.w475;
        // w466's entry value is masked by ~w310 and gated by w372 before w376's entry value is
        // added. The term folded into w319 therefore depends on w310 and w372 at their entry
        // values.
        this.state.w466 = this.state.w466 & ~this.state.w310;
        this.state.w466 = this.state.w327 ^ this.state.w466;
        this.state.w466 = this.state.w372 & this.state.w466;
        this.state.w466 = this.state.w376 ^ this.state.w466;
        this.state.w319 = this.state.w466 ^ this.state.w319;
        // From here to the w340 update the work centres on w319 with w445, w399 and w423, and
        // several fields are reused as temporaries. w319 & ~w445 is formed four separate times,
        // each into a different slot that feeds a different chain.
        this.state.w466 = this.state.w459 ^ this.state.w319;
        this.state.w376 = this.state.w319 & ~this.state.w445;
        // w399 & w376 must be taken before the next line reuses w376 for w399 & ~w376. Together
        // the two split w319 & ~w445 by w399.
        this.state.w327 = this.state.w399 & this.state.w376;
        this.state.w376 = this.state.w399 & ~this.state.w376;
        this.state.w376 = this.state.w468 ^ this.state.w376;
        this.state.w376 = this.state.w423 & this.state.w376;
        this.state.w454 = this.state.w319 & ~this.state.w426;
        this.state.w454 = this.state.w445 ^ this.state.w454;
        this.state.w454 = this.state.w399 & this.state.w454;
        this.state.w401 = this.state.w319 & ~this.state.w445;
        this.state.w401 = this.state.w426 ^ this.state.w401;
        this.state.w358 = this.state.w399 & this.state.w401;
        this.state.w358 = this.state.w466 ^ this.state.w358;
        this.state.w376 = this.state.w358 ^ this.state.w376;
        // Both w399 | w401 and w399 & w401 are taken from the same w401 = w426 ^ (w319 & ~w445).
        // The AND went into w358 along with w466; the OR is gated by w423.
        this.state.w358 = this.state.w399 | this.state.w401;
        this.state.w358 = this.state.w423 & this.state.w358;
        this.state.w466 = this.state.w319 & this.state.w445;
        this.state.w466 = this.state.w391 ^ this.state.w466;
        // w437 and w466 both get w399 & w466. w437 keeps it for the w459 step, while w466 has w374
        // added and is masked by ~w423.
        this.state.w437 = this.state.w399 & this.state.w466;
        this.state.w466 = this.state.w399 & this.state.w466;
        this.state.w413 = this.state.w319 & this.state.w445;
        this.state.w413 = this.state.w426 ^ this.state.w413;
        this.state.w413 = this.state.w399 & ~this.state.w413;
        this.state.w374 = this.state.w319 & ~this.state.w445;
        this.state.w374 = this.state.w391 ^ this.state.w374;
        this.state.w466 = this.state.w374 ^ this.state.w466;
        this.state.w466 = this.state.w423 & ~this.state.w466;
        this.state.w374 = this.state.w319 & ~this.state.w445;
        this.state.w374 = this.state.w468 ^ this.state.w374;
        this.state.w374 = this.state.w399 & this.state.w374;
        this.state.w374 = this.state.w423 & ~this.state.w374;
        // w391 = w468 ^ w319 is used unmasked by w454 before the next line clears its w399 bits.
        // Both versions are needed.
        this.state.w391 = this.state.w468 ^ this.state.w319;
        this.state.w454 = this.state.w391 ^ this.state.w454;
        this.state.w391 = this.state.w391 & ~this.state.w399;
        // This is the only read of w398's entry value. The new w398 = w468 ^ (w319 & ~w398) then
        // feeds both w391 and w454.
        this.state.w398 = this.state.w319 & ~this.state.w398;
        this.state.w398 = this.state.w468 ^ this.state.w398;
        this.state.w391 = this.state.w398 ^ this.state.w391;
        this.state.w391 = this.state.w423 & this.state.w391;
        this.state.w391 = this.state.w454 ^ this.state.w391;
        this.state.w391 = this.state.w373 | this.state.w391;
        this.state.w454 = this.state.w445 ^ this.state.w319;
        this.state.w454 = this.state.w399 & this.state.w454;
        this.state.w454 = this.state.w398 ^ this.state.w454;
        // One of the two reads, with 470, of the entry value of w380 before 494 rebuilds the field.
        this.state.w398 = this.state.w319 & ~this.state.w380;
        // w327 still holds w399 & w319 & ~w445. Adding w398 = w319 & ~w380, XOR-ing in the
        // w423-masked w466 term and ANDing with w373 gives the value that reaches w322 much later.
        this.state.w327 = this.state.w398 ^ this.state.w327;
        this.state.w466 = this.state.w327 ^ this.state.w466;
        this.state.w466 = this.state.w466 & this.state.w373;
        // w459 = w380 ^ (w319 & ~w459) feeds both w450 and w437. It must stay unchanged until the
        // w437 step reads it.
        this.state.w459 = this.state.w319 & ~this.state.w459;
        this.state.w459 = this.state.w380 ^ this.state.w459;
        this.state.w450 = this.state.w459 ^ this.state.w450;
        this.state.w450 = this.state.w423 & ~this.state.w450;
        this.state.w450 = this.state.w373 & ~this.state.w450;
        this.state.w450 = this.state.w376 ^ this.state.w450;
        this.state.w350 = this.state.w450 ^ this.state.w350;
        this.state.w437 = this.state.w459 ^ this.state.w437;
        this.state.w437 = this.state.w423 & this.state.w437;
        this.state.w437 = this.state.w454 ^ this.state.w437;
        this.state.w437 = this.state.w437 & this.state.w373;
        // w445 ^ (w319 & w445) equals w445 & ~w319. Per bit, w445 = 1 and w319 = 1 give 1 ^ 1 = 0,
        // so w454 = w401 ^ (w399 & ~(w445 & ~w319)).
        this.state.w454 = this.state.w319 & this.state.w445;
        this.state.w454 = this.state.w445 ^ this.state.w454;
        this.state.w454 = this.state.w399 & ~this.state.w454;
        this.state.w454 = this.state.w401 ^ this.state.w454;
        this.state.w374 = this.state.w454 ^ this.state.w374;
        this.state.w437 = this.state.w374 ^ this.state.w437;
        // w340 is set here and not assigned again in transform. The lines that follow build its
        // combinations with w332, w324 and w475, each into a separate slot.
        this.state.w340 = this.state.w437 ^ this.state.w340;
        // w437 = w340 & ~w332 makes w340 & ~w437 reduce to w340 & w332, which is then XOR-ed with
        // w324.
        this.state.w437 = this.state.w340 & ~this.state.w332;
        this.state.w454 = this.state.w340 & ~this.state.w437;
        this.state.w454 = this.state.w454 ^ this.state.w324;
        this.state.w401 = this.state.w475 | this.state.w340;
        this.state.w459 = this.state.w364 | this.state.w401;
        this.state.w450 = this.state.w340 & ~this.state.w475;
        // w340 & ~(w340 & ~w475) equals w340 & w475. The same AND is taken again directly into
        // w438 at the end of this block.
        this.state.w376 = this.state.w340 & ~this.state.w450;
        this.state.w380 = this.state.w324 & ~this.state.w340;
        this.state.w327 = this.state.w340 & this.state.w332;
        this.state.w380 = this.state.w327 ^ this.state.w380;
        this.state.w398 = this.state.w324 & this.state.w327;
        this.state.w468 = this.state.w475 ^ this.state.w340;
        // w324 & w340 is computed four separate times, into w375, w444, w400 and w424. Each copy
        // is at once XOR-ed with a different partner: w437, w340 & w332, w332 & ~w340, and w332.
        this.state.w375 = this.state.w324 & this.state.w340;
        this.state.w375 = this.state.w437 ^ this.state.w375;
        this.state.w444 = this.state.w324 & this.state.w340;
        this.state.w444 = this.state.w327 ^ this.state.w444;
        // Here w327 changes from w340 & w332 to w332 & ~w340. The w380, w398 and w444 lines above
        // had to read the old value first.
        this.state.w327 = this.state.w332 & ~this.state.w340;
        this.state.w367 = this.state.w327 | this.state.w340;
        this.state.w367 = this.state.w367 ^ this.state.w324;
        this.state.w398 = this.state.w327 ^ this.state.w398;
        this.state.w400 = this.state.w324 & this.state.w340;
        this.state.w400 = this.state.w327 ^ this.state.w400;
        this.state.w327 = this.state.w324 & ~this.state.w340;
        this.state.w327 = this.state.w437 ^ this.state.w327;
        this.state.w378 = this.state.w324 & ~this.state.w340;
        this.state.w353 = this.state.w475 & ~this.state.w340;
        // w340 | (w475 & ~w340) equals w340 | w475.
        this.state.w436 = this.state.w340 | this.state.w353;
        this.state.w406 = this.state.w332 ^ this.state.w340;
        // With w406 = w332 ^ w340, these pairs give w461 = w406 | w324 and w397 = w406 & ~w324.
        // Per bit, w406 = 0 and w324 = 1 give 1 and 0.
        this.state.w461 = this.state.w324 & ~this.state.w406;
        this.state.w461 = this.state.w406 ^ this.state.w461;
        this.state.w397 = this.state.w324 & this.state.w406;
        this.state.w397 = this.state.w406 ^ this.state.w397;
        this.state.w378 = this.state.w406 ^ this.state.w378;
        this.state.w457 = this.state.w324 & this.state.w406;
        this.state.w457 = this.state.w340 ^ this.state.w457;
        this.state.w424 = this.state.w324 & this.state.w340;
        this.state.w424 = this.state.w332 ^ this.state.w424;
        this.state.w438 = this.state.w475 & this.state.w340;
        // w391 and w374 still hold their w319-group values. Their sum goes into w336, which is not
        // assigned again in transform and becomes an input to the w446 group.
        this.state.w391 = this.state.w374 ^ this.state.w391;
        this.state.w336 = this.state.w391 ^ this.state.w336;
        // w395 = w445 ^ (w319 & w395) uses w395's entry value. Adding the w413, w358 and
        // w373-gated w466 chains gives the value XOR-ed into w322.
        this.state.w395 = this.state.w319 & this.state.w395;
        this.state.w395 = this.state.w445 ^ this.state.w395;
        this.state.w413 = this.state.w395 ^ this.state.w413;
        this.state.w358 = this.state.w413 ^ this.state.w358;
        this.state.w466 = this.state.w358 ^ this.state.w466;
        this.state.w322 = this.state.w466 ^ this.state.w322;
        // w458 still holds w314 & ~w433. This line turns it into w322 & ~(w314 & ~w433), which is
        // later combined with the w330 terms.
        this.state.w458 = this.state.w322 & ~this.state.w458;
        // w326, w310 and w377 are read at their entry values. The nested term passes through w318,
        // w412 and w372 before reaching w465.
        this.state.w326 = this.state.w326 & this.state.w310;
        this.state.w326 = this.state.w377 ^ this.state.w326;
        this.state.w326 = this.state.w318 | this.state.w326;
        this.state.w412 = this.state.w326 ^ this.state.w412;
        this.state.w412 = this.state.w412 & ~this.state.w372;
        this.state.w412 = this.state.w439 ^ this.state.w412;
        // This is w465's first update. w465 stays unchanged until its second XOR near the end, so
        // every w465 mask in between sees this value.
        this.state.w465 = this.state.w412 ^ this.state.w465;
        // w439 and w412 both get w329 | (w465 & ~w472). Neither changes again until after w440 is
        // set.
        this.state.w412 = this.state.w465 & ~this.state.w472;
        this.state.w439 = this.state.w329 | this.state.w412;
        this.state.w412 = this.state.w329 | this.state.w412;
        // w404, w478 and w425 are each read at their entry values in a masked term before being
        // reused. w478 becomes w465 & w472, and w425 becomes w465 & ~w329.
        this.state.w404 = this.state.w465 & this.state.w404;
        this.state.w404 = this.state.w478 ^ this.state.w404;
        this.state.w404 = this.state.w385 & ~this.state.w404;
        this.state.w471 = this.state.w465 & ~this.state.w471;
        this.state.w471 = this.state.w480 ^ this.state.w471;
        // w480's entry value was read on the line above. w472 ^ (w465 & ~w472) reduces to w472 |
        // w465, so w480 = w329 & (w472 | w465).
        this.state.w480 = this.state.w465 & ~this.state.w472;
        this.state.w480 = this.state.w472 ^ this.state.w480;
        this.state.w480 = this.state.w329 & this.state.w480;
        this.state.w410 = this.state.w465 & ~this.state.w410;
        this.state.w410 = this.state.w425 ^ this.state.w410;
        this.state.w410 = this.state.w385 & ~this.state.w410;
        this.state.w464 = this.state.w464 & ~this.state.w465;
        this.state.w425 = this.state.w465 & ~this.state.w329;
        this.state.w478 = this.state.w465 & this.state.w472;
        this.state.w326 = this.state.w465 & ~this.state.w387;
        this.state.w326 = this.state.w411 ^ this.state.w326;
        // w318 is reused here. Every read of its entry value, at 82, 90, 92, 110, 177 and 536, comes
        // before this line.
        this.state.w318 = this.state.w465 & this.state.w467;
        this.state.w318 = this.state.w456 ^ this.state.w318;
        this.state.w318 = this.state.w385 & ~this.state.w318;
        this.state.w338 = this.state.w465 & ~this.state.w338;
        this.state.w338 = this.state.w382 ^ this.state.w338;
        this.state.w338 = this.state.w385 & ~this.state.w338;
        this.state.w338 = this.state.w471 ^ this.state.w338;
        // w338 has already taken the previous w471. w472 ^ (w465 & w472) reduces to w472 & ~w465,
        // so w471 = w472 & ~w465 & ~w329. Per bit, w472 = 1, w465 = 0 and w329 = 0 give 1.
        this.state.w471 = this.state.w465 & this.state.w472;
        this.state.w471 = this.state.w472 ^ this.state.w471;
        this.state.w471 = this.state.w471 & ~this.state.w329;
        this.state.w382 = this.state.w368 | this.state.w465;
        this.state.w382 = this.state.w411 ^ this.state.w382;
        // w318 combines the w385-gated w456 term with w411 ^ (w368 | w465). w368 and w411 are
        // still at their entry values.
        this.state.w318 = this.state.w382 ^ this.state.w318;
        // w382 nests w473, w385, w434, w432 and w338 around w465 & w411, and ends in w356.
        this.state.w382 = this.state.w465 & this.state.w411;
        this.state.w382 = this.state.w473 ^ this.state.w382;
        this.state.w382 = this.state.w385 & this.state.w382;
        this.state.w382 = this.state.w434 ^ this.state.w382;
        this.state.w382 = this.state.w432 & ~this.state.w382;
        this.state.w382 = this.state.w338 ^ this.state.w382;
        this.state.w356 = this.state.w382 ^ this.state.w356;
        // w409 ends with the w411 ^ (w465 & ~w387) term held in w326, and is next read in the step
        // that builds w443.
        this.state.w409 = this.state.w465 & ~this.state.w409;
        this.state.w409 = this.state.w368 ^ this.state.w409;
        this.state.w409 = this.state.w385 & this.state.w409;
        this.state.w409 = this.state.w326 ^ this.state.w409;
        this.state.w441 = this.state.w465 & ~this.state.w441;
        this.state.w441 = this.state.w473 ^ this.state.w441;
        this.state.w404 = this.state.w441 ^ this.state.w404;
        // w467's entry value was already read for w318. Here it is read again, for w465 & w467,
        // and only then replaced. The result, added to w404's w441 part, goes into w330.
        this.state.w467 = this.state.w465 & this.state.w467;
        this.state.w467 = this.state.w469 ^ this.state.w467;
        this.state.w467 = this.state.w432 & ~this.state.w467;
        this.state.w467 = this.state.w404 ^ this.state.w467;
        // w330 is not assigned again in transform. Down to the w435 split, the block uses only
        // w330, w314, w433, w322 and w346, values built from them within the block, and w458,
        // which was built earlier from w322, w314 and w433.
        this.state.w330 = this.state.w467 ^ this.state.w330;
        this.state.w467 = this.state.w330 | this.state.w314;
        this.state.w404 = this.state.w330 & ~this.state.w433;
        this.state.w469 = this.state.w330 ^ this.state.w314;
        this.state.w441 = this.state.w469 & ~this.state.w433;
        this.state.w441 = this.state.w330 ^ this.state.w441;
        this.state.w441 = this.state.w322 & ~this.state.w441;
        this.state.w473 = this.state.w469 & ~this.state.w433;
        this.state.w473 = this.state.w467 ^ this.state.w473;
        this.state.w473 = this.state.w322 & ~this.state.w473;
        this.state.w467 = this.state.w469 & ~this.state.w433;
        this.state.w467 = this.state.w314 ^ this.state.w467;
        this.state.w458 = this.state.w467 ^ this.state.w458;
        this.state.w404 = this.state.w469 ^ this.state.w404;
        this.state.w404 = this.state.w322 & this.state.w404;
        this.state.w467 = this.state.w433 | this.state.w469;
        this.state.w467 = this.state.w330 ^ this.state.w467;
        this.state.w473 = this.state.w467 ^ this.state.w473;
        // w469 ^ (w433 | w469) reduces to w433 & ~w469. The next two lines split it by w322 into
        // w469 (AND) and w467 (AND-NOT). The AND is taken first because the AND-NOT overwrites
        // w467.
        this.state.w467 = this.state.w433 | this.state.w469;
        this.state.w467 = this.state.w469 ^ this.state.w467;
        this.state.w469 = this.state.w467 & this.state.w322;
        this.state.w467 = this.state.w467 & ~this.state.w322;
        // w326 = w314 & ~w330 is the base of w368, w382, w469 and w338 below. Once w330 & ~w314 is
        // formed, it is also the base of w434.
        this.state.w326 = this.state.w314 & ~this.state.w330;
        this.state.w368 = this.state.w433 | this.state.w326;
        this.state.w382 = this.state.w322 & ~this.state.w326;
        this.state.w469 = this.state.w326 ^ this.state.w469;
        this.state.w469 = this.state.w346 | this.state.w469;
        this.state.w338 = this.state.w326 & ~this.state.w433;
        // w434 = (w314 & w330) ^ (w433 | w330). Per bit, w330 = 1 and w314 = 1 give 1 ^ 1 = 0,
        // while w330 = 1 and w314 = 0 give 1.
        this.state.w434 = this.state.w433 | this.state.w330;
        this.state.w456 = this.state.w314 & this.state.w330;
        this.state.w434 = this.state.w456 ^ this.state.w434;
        this.state.w404 = this.state.w434 ^ this.state.w404;
        this.state.w469 = this.state.w404 ^ this.state.w469;
        this.state.w404 = this.state.w330 & ~this.state.w314;
        this.state.w434 = this.state.w404 & ~this.state.w433;
        this.state.w434 = this.state.w326 ^ this.state.w434;
        this.state.w382 = this.state.w434 ^ this.state.w382;
        this.state.w382 = this.state.w346 | this.state.w382;
        this.state.w382 = this.state.w473 ^ this.state.w382;
        // Lines 630 and 631 give the two disjoint differences of w435 and w382. 630 must come first
        // because 631 overwrites w382.
        this.state.w473 = this.state.w435 & ~this.state.w382;
        this.state.w382 = this.state.w382 & ~this.state.w435;
        // w404 now holds w330 & ~w314. The w434 built here, with w368 and w441 folded in, is the
        // value that the w435 OR and AND both read.
        this.state.w434 = this.state.w322 & ~this.state.w404;
        this.state.w434 = this.state.w338 ^ this.state.w434;
        this.state.w434 = this.state.w434 & ~this.state.w346;
        this.state.w368 = this.state.w404 ^ this.state.w368;
        this.state.w441 = this.state.w368 ^ this.state.w441;
        this.state.w434 = this.state.w441 ^ this.state.w434;
        // w435 | w434 must be read into w441 before the AND step replaces w434 with w434 & w435.
        // w441 then goes into w321, and the AND path ends in w434 with w385 added.
        this.state.w441 = this.state.w435 | this.state.w434;
        this.state.w441 = this.state.w469 ^ this.state.w441;
        this.state.w321 = this.state.w441 ^ this.state.w321;
        this.state.w434 = this.state.w434 & this.state.w435;
        this.state.w434 = this.state.w469 ^ this.state.w434;
        // w434 is not assigned again in transform. The w377 and w465 groups near the end read this
        // value.
        this.state.w434 = this.state.w434 ^ this.state.w385;
        // w467 holds w433 & ~(w330 ^ w314) & ~w322 from the split above. Adding w404, ORing w346
        // and XOR-ing w458 gives one term that is added to both halves of the w435 split. w363
        // gets it with one half, and w373 with the other.
        this.state.w467 = this.state.w404 ^ this.state.w467;
        this.state.w467 = this.state.w346 | this.state.w467;
        this.state.w467 = this.state.w458 ^ this.state.w467;
        this.state.w382 = this.state.w467 ^ this.state.w382;
        this.state.w363 = this.state.w382 ^ this.state.w363;
        this.state.w473 = this.state.w467 ^ this.state.w473;
        // This is w373's only update. Every earlier use of w373 as a mask or OR operand read its
        // entry value, and the w349 split later reads this one.
        this.state.w373 = this.state.w473 ^ this.state.w373;
        // The entry values of w411 and w392 build a term that, with w410 and w409, goes into w443,
        // which is set only here.
        this.state.w411 = this.state.w465 & ~this.state.w411;
        this.state.w411 = this.state.w392 ^ this.state.w411;
        this.state.w410 = this.state.w411 ^ this.state.w410;
        this.state.w410 = this.state.w432 & ~this.state.w410;
        this.state.w410 = this.state.w409 ^ this.state.w410;
        this.state.w443 = this.state.w410 ^ this.state.w443;
        // After w443 is set, w409 and w411 both get w443 & ~w433, and w392 and w411 then both get
        // that ANDed with w366. w473, w467 and w382 are further masks of w443 with w366, w433 and
        // w346.
        this.state.w410 = this.state.w443 | this.state.w402;
        this.state.w409 = this.state.w443 & ~this.state.w433;
        this.state.w411 = this.state.w443 & ~this.state.w433;
        this.state.w392 = this.state.w411 & this.state.w366;
        this.state.w411 = this.state.w411 & this.state.w366;
        this.state.w473 = this.state.w366 | this.state.w443;
        this.state.w473 = this.state.w473 & ~this.state.w346;
        this.state.w467 = this.state.w433 | this.state.w443;
        this.state.w382 = this.state.w366 & ~this.state.w467;
        this.state.w467 = this.state.w366 & this.state.w467;
        // w387 nests w417, w385, w464, w432 and w318 around w465 & w387. Here w464 is w464 & ~w465
        // from the first w465 group, and w318 is the w382/w456 term from there.
        this.state.w387 = this.state.w465 & this.state.w387;
        this.state.w387 = this.state.w417 ^ this.state.w387;
        this.state.w387 = this.state.w385 & ~this.state.w387;
        this.state.w387 = this.state.w464 ^ this.state.w387;
        this.state.w387 = this.state.w432 & ~this.state.w387;
        this.state.w387 = this.state.w318 ^ this.state.w387;
        // w446 is set here and not assigned again in transform. The block up to the w445 update
        // builds many combinations of w446 with w336, w312 and w344.
        this.state.w446 = this.state.w387 ^ this.state.w446;
        // w387 becomes w446 & ~w312 & ~w460. Its next change adds w358 near the end, after the
        // w334 update.
        this.state.w387 = this.state.w446 & ~this.state.w312;
        this.state.w387 = this.state.w387 & ~this.state.w460;
        this.state.w318 = this.state.w446 | this.state.w336;
        // w318 ^ (w312 | w318) equals w312 & ~w318, so w464 = w344 & w312 & ~(w446 | w336). Per
        // bit, w312 = 1, w446 = w336 = 0 and w344 = 1 give 1.
        this.state.w464 = this.state.w312 | this.state.w318;
        this.state.w464 = this.state.w318 ^ this.state.w464;
        this.state.w464 = this.state.w344 & this.state.w464;
        this.state.w417 = this.state.w318 & ~this.state.w312;
        this.state.w417 = this.state.w446 ^ this.state.w417;
        this.state.w458 = this.state.w344 & this.state.w417;
        this.state.w417 = this.state.w417 & ~this.state.w344;
        // w318 & ~w312 goes into both w404 and w469. w404 is later extended with w417 and w413,
        // and w469 with w377 and w338.
        this.state.w404 = this.state.w318 & ~this.state.w312;
        this.state.w469 = this.state.w318 & ~this.state.w312;
        this.state.w441 = this.state.w318 & ~this.state.w336;
        this.state.w368 = this.state.w312 | this.state.w441;
        this.state.w368 = this.state.w446 ^ this.state.w368;
        // w441 is read as w318 & ~w336 for w368 above, and only then widened here to w312 | w441 |
        // w344.
        this.state.w441 = this.state.w312 | this.state.w441;
        this.state.w441 = this.state.w441 | this.state.w344;
        this.state.w338 = this.state.w446 & ~this.state.w336;
        this.state.w326 = this.state.w338 & ~this.state.w312;
        this.state.w326 = this.state.w336 ^ this.state.w326;
        this.state.w338 = this.state.w338 & ~this.state.w312;
        this.state.w456 = this.state.w446 & ~this.state.w312;
        // w377 = w446 ^ w336 serves the rest of this block, feeding w466, w469, w417, w338 and the
        // w318 term.
        this.state.w377 = this.state.w446 ^ this.state.w336;
        this.state.w466 = this.state.w377 & ~this.state.w312;
        this.state.w358 = this.state.w344 | this.state.w466;
        this.state.w358 = this.state.w368 ^ this.state.w358;
        this.state.w466 = this.state.w466 & ~this.state.w344;
        this.state.w466 = this.state.w326 ^ this.state.w466;
        this.state.w469 = this.state.w377 ^ this.state.w469;
        this.state.w469 = this.state.w469 & ~this.state.w344;
        this.state.w469 = this.state.w368 ^ this.state.w469;
        this.state.w469 = this.state.w469 | this.state.w415;
        this.state.w417 = this.state.w377 ^ this.state.w417;
        this.state.w338 = this.state.w377 ^ this.state.w338;
        this.state.w326 = this.state.w344 & this.state.w338;
        this.state.w326 = this.state.w415 | this.state.w326;
        this.state.w326 = this.state.w358 ^ this.state.w326;
        this.state.w338 = this.state.w344 & ~this.state.w338;
        this.state.w338 = this.state.w368 ^ this.state.w338;
        this.state.w469 = this.state.w338 ^ this.state.w469;
        // w446 ^ (w446 & ~w312) equals w446 & w312, which becomes the new w338. Per bit, w446 = 1
        // and w312 = 0 give 1 ^ 1 = 0.
        this.state.w338 = this.state.w446 & ~this.state.w312;
        this.state.w338 = this.state.w446 ^ this.state.w338;
        this.state.w368 = this.state.w338 & ~this.state.w344;
        this.state.w464 = this.state.w338 ^ this.state.w464;
        this.state.w358 = this.state.w312 | this.state.w446;
        this.state.w358 = this.state.w318 ^ this.state.w358;
        this.state.w358 = this.state.w358 | this.state.w344;
        this.state.w358 = this.state.w312 ^ this.state.w358;
        this.state.w358 = this.state.w415 | this.state.w358;
        this.state.w358 = this.state.w417 ^ this.state.w358;
        this.state.w417 = this.state.w446 & this.state.w336;
        // With w417 = w446 & w336, w336 & ~w417 equals w336 & ~w446, so w318 = w312 | (w336 &
        // ~w446).
        this.state.w318 = this.state.w336 & ~this.state.w417;
        this.state.w318 = this.state.w312 | this.state.w318;
        this.state.w413 = this.state.w417 ^ this.state.w312;
        this.state.w458 = this.state.w413 ^ this.state.w458;
        this.state.w458 = this.state.w458 & ~this.state.w415;
        this.state.w368 = this.state.w417 ^ this.state.w368;
        this.state.w368 = this.state.w368 & ~this.state.w415;
        // w417 is reused as w336 & ~w446. It enters w395, w464 and w404, and then, XOR-ed with
        // w312, starts the term that ends in w445.
        this.state.w417 = this.state.w336 & ~this.state.w446;
        this.state.w395 = this.state.w417 & ~this.state.w344;
        this.state.w395 = this.state.w338 ^ this.state.w395;
        this.state.w395 = this.state.w395 & ~this.state.w415;
        this.state.w395 = this.state.w464 ^ this.state.w395;
        this.state.w395 = this.state.w320 & ~this.state.w395;
        this.state.w464 = this.state.w417 & ~this.state.w312;
        this.state.w441 = this.state.w464 ^ this.state.w441;
        this.state.w441 = this.state.w320 & this.state.w441;
        this.state.w441 = this.state.w469 ^ this.state.w441;
        // w355 was read at its entry value by the w401, w402, w388 and w470 terms above. This XOR
        // is its only update.
        this.state.w355 = this.state.w441 ^ this.state.w355;
        this.state.w318 = this.state.w417 ^ this.state.w318;
        this.state.w318 = this.state.w344 & ~this.state.w318;
        this.state.w318 = this.state.w377 ^ this.state.w318;
        this.state.w458 = this.state.w318 ^ this.state.w458;
        this.state.w395 = this.state.w458 ^ this.state.w395;
        // This is w349's only update, so all the w341/w349 terms above used its entry value. The
        // lines after split it by the updated w373 into w349 & w373, w349 & ~w373 and w373 | w349.
        this.state.w349 = this.state.w395 ^ this.state.w349;
        this.state.w395 = this.state.w349 & this.state.w373;
        this.state.w458 = this.state.w349 & ~this.state.w373;
        this.state.w318 = this.state.w349 & ~this.state.w373;
        this.state.w318 = this.state.w373 ^ this.state.w318;
        this.state.w404 = this.state.w417 ^ this.state.w404;
        this.state.w404 = this.state.w404 & ~this.state.w344;
        this.state.w404 = this.state.w413 ^ this.state.w404;
        this.state.w368 = this.state.w404 ^ this.state.w368;
        this.state.w368 = this.state.w320 & ~this.state.w368;
        this.state.w368 = this.state.w358 ^ this.state.w368;
        // w343 is set only here. The closing w465 group reads it twice, masked by w465 in both
        // senses.
        this.state.w343 = this.state.w368 ^ this.state.w343;
        // The w445 term nests w344, w312, w415, w466, w320 and w326 around w417 ^ w312. w445 was
        // read at its entry value throughout the w319 group and changes only here.
        this.state.w417 = this.state.w417 ^ this.state.w312;
        this.state.w417 = this.state.w344 & ~this.state.w417;
        this.state.w417 = this.state.w312 ^ this.state.w417;
        this.state.w417 = this.state.w417 | this.state.w415;
        this.state.w417 = this.state.w466 ^ this.state.w417;
        this.state.w417 = this.state.w320 & this.state.w417;
        this.state.w417 = this.state.w326 ^ this.state.w417;
        this.state.w445 = this.state.w417 ^ this.state.w445;
        // w310 is rebuilt from w420, w442, w372 and w381 at their entry values. Every earlier read
        // of w310 also saw its entry value, and the sum is added into w440.
        this.state.w310 = this.state.w420 & ~this.state.w310;
        this.state.w310 = this.state.w442 ^ this.state.w310;
        this.state.w310 = this.state.w372 & ~this.state.w310;
        this.state.w310 = this.state.w381 ^ this.state.w310;
        // w440 is set here and not assigned again in transform. The following block builds its
        // combinations with w465, w472, w329, w428 and w385.
        this.state.w440 = this.state.w310 ^ this.state.w440;
        this.state.w478 = this.state.w440 ^ this.state.w478;
        this.state.w478 = this.state.w478 | this.state.w329;
        this.state.w310 = this.state.w465 & this.state.w440;
        // w381 = w472 & w440, so w440 & ~w381 is w440 & ~w472. w372 can be reused here because its
        // entry value was last read in the w310 term just above.
        this.state.w381 = this.state.w472 & this.state.w440;
        this.state.w372 = this.state.w440 & ~this.state.w381;
        // By x ^ (y & ~x) = x | y, w442 = w329 | w372 | w465. The next three lines give w372 =
        // (w381 | w465) & ~w329 by the same rule.
        this.state.w442 = this.state.w465 & ~this.state.w372;
        this.state.w442 = this.state.w372 ^ this.state.w442;
        this.state.w442 = this.state.w442 | this.state.w329;
        this.state.w372 = this.state.w465 & ~this.state.w381;
        this.state.w372 = this.state.w381 ^ this.state.w372;
        this.state.w372 = this.state.w372 & ~this.state.w329;
        this.state.w420 = this.state.w329 & ~this.state.w381;
        // w465 & ~w381 is written into w417 and into w466 separately. The copies diverge: w417
        // later takes in w368, and w466 takes in w310.
        this.state.w417 = this.state.w465 & ~this.state.w381;
        this.state.w326 = this.state.w329 & this.state.w381;
        this.state.w466 = this.state.w465 & ~this.state.w381;
        this.state.w368 = this.state.w465 & this.state.w381;
        this.state.w368 = this.state.w440 ^ this.state.w368;
        this.state.w412 = this.state.w368 ^ this.state.w412;
        this.state.w412 = this.state.w428 & this.state.w412;
        this.state.w372 = this.state.w368 ^ this.state.w372;
        this.state.w358 = this.state.w440 & ~this.state.w472;
        // w358 ^ (w465 & w358) equals w358 & ~w465. With w358 = w440 & ~w472, a bit with w440 = 1,
        // w472 = 0 and w465 = 1 gives 0.
        this.state.w404 = this.state.w465 & this.state.w358;
        this.state.w404 = this.state.w358 ^ this.state.w404;
        this.state.w420 = this.state.w404 ^ this.state.w420;
        this.state.w420 = this.state.w428 & ~this.state.w420;
        this.state.w404 = this.state.w404 & ~this.state.w329;
        this.state.w413 = this.state.w465 & this.state.w358;
        this.state.w413 = this.state.w472 ^ this.state.w413;
        this.state.w439 = this.state.w413 ^ this.state.w439;
        this.state.w439 = this.state.w428 & ~this.state.w439;
        this.state.w439 = this.state.w404 ^ this.state.w439;
        this.state.w439 = this.state.w385 & ~this.state.w439;
        // w310 held w465 & w440. Adding w358, and then w478 (the w440/w329 term from above), feeds
        // the w428-gated part of w478. Only after that is w310 reused for w381 ^ (w465 & w358).
        this.state.w310 = this.state.w358 ^ this.state.w310;
        this.state.w478 = this.state.w310 ^ this.state.w478;
        this.state.w478 = this.state.w428 & ~this.state.w478;
        this.state.w310 = this.state.w465 & this.state.w358;
        this.state.w310 = this.state.w381 ^ this.state.w310;
        this.state.w326 = this.state.w310 ^ this.state.w326;
        this.state.w326 = this.state.w428 & ~this.state.w326;
        this.state.w326 = this.state.w372 ^ this.state.w326;
        this.state.w372 = this.state.w329 & ~this.state.w310;
        this.state.w372 = this.state.w368 ^ this.state.w372;
        this.state.w478 = this.state.w372 ^ this.state.w478;
        this.state.w478 = this.state.w385 & this.state.w478;
        // w372 has been used up by w478 and is reused for w440 & ~w329. w368 likewise becomes w472
        // ^ w440.
        this.state.w372 = this.state.w440 & ~this.state.w329;
        this.state.w368 = this.state.w472 ^ this.state.w440;
        this.state.w381 = this.state.w465 & ~this.state.w368;
        this.state.w404 = this.state.w368 ^ this.state.w465;
        this.state.w442 = this.state.w404 ^ this.state.w442;
        // w465 & ~w368 is formed twice from the same w368 = w472 ^ w440: once into w381, and once
        // here into w404.
        this.state.w404 = this.state.w465 & ~this.state.w368;
        this.state.w404 = this.state.w358 ^ this.state.w404;
        this.state.w404 = this.state.w404 ^ this.state.w329;
        this.state.w417 = this.state.w368 ^ this.state.w417;
        this.state.w471 = this.state.w417 ^ this.state.w471;
        this.state.w412 = this.state.w471 ^ this.state.w412;
        this.state.w412 = this.state.w385 & ~this.state.w412;
        this.state.w471 = this.state.w329 & ~this.state.w440;
        this.state.w471 = this.state.w310 ^ this.state.w471;
        this.state.w471 = this.state.w428 & this.state.w471;
        // w310 is reused as w440 | w472 only after w326, w372 and w471 have read its w381 ^ (w465
        // & w358) value. The chain through w466, w372, w471 and w478 ends in w334.
        this.state.w310 = this.state.w440 | this.state.w472;
        this.state.w466 = this.state.w310 ^ this.state.w466;
        this.state.w372 = this.state.w466 ^ this.state.w372;
        this.state.w471 = this.state.w372 ^ this.state.w471;
        this.state.w478 = this.state.w471 ^ this.state.w478;
        // This is w334's only update. All earlier masks with w334 read its entry value, and the
        // closing groups read this one.
        this.state.w334 = this.state.w478 ^ this.state.w334;
        // w334 ^ (w334 & ~w396) equals w334 & w396, so w478 = w386 | (w334 & w396).
        this.state.w478 = this.state.w334 & ~this.state.w396;
        this.state.w478 = this.state.w334 ^ this.state.w478;
        this.state.w478 = this.state.w386 | this.state.w478;
        // w471 = w334 ^ w312 is the base of w372, w466, w417, w368 and the w335 term, and later of
        // w358.
        this.state.w471 = this.state.w334 ^ this.state.w312;
        this.state.w372 = this.state.w446 & this.state.w471;
        this.state.w372 = this.state.w312 ^ this.state.w372;
        this.state.w466 = this.state.w471 ^ this.state.w446;
        this.state.w417 = this.state.w460 | this.state.w471;
        this.state.w368 = this.state.w446 & this.state.w471;
        this.state.w358 = this.state.w446 & this.state.w334;
        this.state.w413 = this.state.w312 | this.state.w334;
        this.state.w413 = this.state.w446 & ~this.state.w413;
        this.state.w413 = this.state.w413 & ~this.state.w460;
        this.state.w377 = this.state.w334 & this.state.w312;
        // With w377 = w334 & w312, w377 ^ (w446 & w377) equals w377 & ~w446. w441 first passes
        // this value into w417 and is then masked by ~w460.
        this.state.w441 = this.state.w446 & this.state.w377;
        this.state.w441 = this.state.w377 ^ this.state.w441;
        this.state.w417 = this.state.w441 ^ this.state.w417;
        this.state.w417 = this.state.w350 & ~this.state.w417;
        this.state.w417 = this.state.w342 | this.state.w417;
        this.state.w441 = this.state.w441 & ~this.state.w460;
        this.state.w469 = this.state.w460 | this.state.w377;
        this.state.w469 = this.state.w466 ^ this.state.w469;
        this.state.w377 = this.state.w377 & ~this.state.w460;
        this.state.w377 = this.state.w372 ^ this.state.w377;
        this.state.w377 = this.state.w350 & ~this.state.w377;
        // w466 = w334 & ~w470 drives the w464, w338, w391, w374 and w328 terms. Here w466 ^ (w396
        // | w466) reduces to w396 & ~w466.
        this.state.w466 = this.state.w334 & ~this.state.w470;
        this.state.w464 = this.state.w466 ^ this.state.w396;
        this.state.w464 = this.state.w464 & ~this.state.w386;
        this.state.w338 = this.state.w396 | this.state.w466;
        this.state.w338 = this.state.w466 ^ this.state.w338;
        this.state.w464 = this.state.w338 ^ this.state.w464;
        this.state.w338 = this.state.w466 & ~this.state.w396;
        this.state.w391 = this.state.w470 | this.state.w466;
        this.state.w374 = this.state.w391 & ~this.state.w396;
        // w328 = (w470 | w466) ^ w396 is read by w430 now, and again in the last step of
        // transform.
        this.state.w328 = this.state.w391 ^ this.state.w396;
        this.state.w430 = this.state.w386 | this.state.w328;
        this.state.w430 = this.state.w374 ^ this.state.w430;
        this.state.w430 = this.state.w430 & ~this.state.w342;
        // w391 is masked by ~w396 only after w374 and w328 have read the unmasked w470 | w466.
        this.state.w391 = this.state.w391 & ~this.state.w396;
        this.state.w451 = this.state.w334 & ~this.state.w396;
        this.state.w405 = this.state.w396 | this.state.w334;
        this.state.w407 = this.state.w334 & ~this.state.w396;
        // w384 cycles through w312 & ~w334, then w312 & w334, then w446 & ~w334, and later the
        // w377/w434 products. Each value is read before the next replaces it.
        this.state.w384 = this.state.w312 & ~this.state.w334;
        this.state.w413 = this.state.w384 ^ this.state.w413;
        this.state.w377 = this.state.w413 ^ this.state.w377;
        this.state.w377 = this.state.w377 & ~this.state.w342;
        this.state.w413 = this.state.w446 & this.state.w384;
        this.state.w413 = this.state.w413 & ~this.state.w460;
        this.state.w431 = this.state.w460 & this.state.w384;
        this.state.w384 = this.state.w312 & ~this.state.w384;
        this.state.w368 = this.state.w384 ^ this.state.w368;
        this.state.w335 = this.state.w446 & ~this.state.w384;
        this.state.w335 = this.state.w471 ^ this.state.w335;
        this.state.w335 = this.state.w460 | this.state.w335;
        this.state.w358 = this.state.w384 ^ this.state.w358;
        this.state.w384 = this.state.w446 & ~this.state.w334;
        this.state.w441 = this.state.w384 ^ this.state.w441;
        this.state.w441 = this.state.w350 & ~this.state.w441;
        this.state.w441 = this.state.w469 ^ this.state.w441;
        this.state.w377 = this.state.w441 ^ this.state.w377;
        // w377 is not assigned again in transform after w329 is added. The w434 and w465 products
        // that follow all read this value.
        this.state.w377 = this.state.w377 ^ this.state.w329;
        // These pairs give w469 = w434 & ~w377 and w447 = w434 | w377. Per bit, w434 = 1 and w377
        // = 1 give 0 and 1.
        this.state.w441 = this.state.w377 & ~this.state.w434;
        this.state.w469 = this.state.w377 & this.state.w434;
        this.state.w469 = this.state.w434 ^ this.state.w469;
        this.state.w384 = this.state.w377 & this.state.w434;
        this.state.w447 = this.state.w377 & ~this.state.w434;
        this.state.w447 = this.state.w434 ^ this.state.w447;
        this.state.w482 = this.state.w377 & this.state.w434;
        // w393 = w334 ^ w470 is used both with and without w396 before being replaced, first by
        // w470 & ~w334 and later by w470 & w334.
        this.state.w393 = this.state.w334 ^ this.state.w470;
        this.state.w407 = this.state.w393 ^ this.state.w407;
        this.state.w481 = this.state.w407 & ~this.state.w386;
        this.state.w481 = this.state.w342 | this.state.w481;
        this.state.w393 = this.state.w393 ^ this.state.w396;
        this.state.w359 = this.state.w393 ^ this.state.w359;
        this.state.w393 = this.state.w470 & ~this.state.w334;
        this.state.w479 = this.state.w396 | this.state.w393;
        this.state.w403 = this.state.w479 ^ this.state.w403;
        // w403 ^ (w403 & ~w342) equals w403 & w342, so w479 = w475 & ~(w403 & w342).
        this.state.w479 = this.state.w403 & ~this.state.w342;
        this.state.w479 = this.state.w403 ^ this.state.w479;
        this.state.w479 = this.state.w475 & ~this.state.w479;
        this.state.w451 = this.state.w393 ^ this.state.w451;
        this.state.w478 = this.state.w451 ^ this.state.w478;
        this.state.w478 = this.state.w342 | this.state.w478;
        this.state.w478 = this.state.w359 ^ this.state.w478;
        this.state.w479 = this.state.w478 ^ this.state.w479;
        // This is w351's second XOR. The four w351 masks near the start read its value after the
        // first XOR only.
        this.state.w351 = this.state.w479 ^ this.state.w351;
        this.state.w451 = this.state.w386 & ~this.state.w451;
        this.state.w451 = this.state.w342 | this.state.w451;
        this.state.w391 = this.state.w393 ^ this.state.w391;
        this.state.w479 = this.state.w393 ^ this.state.w396;
        this.state.w479 = this.state.w386 & ~this.state.w479;
        this.state.w479 = this.state.w407 ^ this.state.w479;
        this.state.w451 = this.state.w479 ^ this.state.w451;
        this.state.w338 = this.state.w393 ^ this.state.w338;
        this.state.w408 = this.state.w338 ^ this.state.w408;
        this.state.w481 = this.state.w408 ^ this.state.w481;
        // w470 & ~(w470 & ~w334) equals w470 & w334. Per bit, w470 = 1 and w334 = 1 give w393 = 0
        // before this line and 1 after it.
        this.state.w393 = this.state.w470 & ~this.state.w393;
        this.state.w311 = this.state.w393 ^ this.state.w311;
        this.state.w311 = this.state.w386 & this.state.w311;
        this.state.w311 = this.state.w374 ^ this.state.w311;
        this.state.w430 = this.state.w311 ^ this.state.w430;
        this.state.w430 = this.state.w430 & ~this.state.w475;
        this.state.w430 = this.state.w451 ^ this.state.w430;
        // This is w465's second and last update. Every w465 mask above this line, those in the
        // w440 group included, read the first-update value.
        this.state.w465 = this.state.w430 ^ this.state.w465;
        // The closing block forms many products of w465 with w434, w377 and w343. w430 holds w434
        // & ~w465 only for w384, and then holds w465 ^ w434 until w370 reads it.
        this.state.w430 = this.state.w434 & ~this.state.w465;
        this.state.w384 = this.state.w430 ^ this.state.w384;
        this.state.w430 = this.state.w465 ^ this.state.w434;
        this.state.w311 = this.state.w377 & this.state.w430;
        this.state.w311 = this.state.w465 ^ this.state.w311;
        this.state.w374 = this.state.w377 & this.state.w430;
        this.state.w374 = this.state.w434 ^ this.state.w374;
        this.state.w408 = this.state.w377 & this.state.w430;
        this.state.w338 = this.state.w343 & ~this.state.w465;
        this.state.w479 = this.state.w465 & this.state.w434;
        this.state.w407 = this.state.w377 & ~this.state.w479;
        // w434 & ~(w465 & w434) equals w434 & ~w465, so w478 = w377 & ~(w434 & ~w465) before w487
        // is added.
        this.state.w478 = this.state.w434 & ~this.state.w479;
        this.state.w478 = this.state.w377 & ~this.state.w478;
        this.state.w359 = this.state.w343 & this.state.w465;
        this.state.w403 = this.state.w465 | this.state.w434;
        this.state.w370 = this.state.w377 & this.state.w403;
        this.state.w370 = this.state.w430 ^ this.state.w370;
        this.state.w482 = this.state.w403 ^ this.state.w482;
        this.state.w316 = this.state.w377 & ~this.state.w403;
        this.state.w483 = this.state.w377 & this.state.w403;
        this.state.w483 = this.state.w434 ^ this.state.w483;
        this.state.w484 = this.state.w403 ^ this.state.w377;
        this.state.w407 = this.state.w403 ^ this.state.w407;
        // Since w403 = w465 | w434, w403 & ~w434 equals w465 & ~w434, so w485 = w377 & ~(w465 &
        // ~w434).
        this.state.w485 = this.state.w403 & ~this.state.w434;
        this.state.w485 = this.state.w377 & ~this.state.w485;
        this.state.w486 = this.state.w377 & ~this.state.w403;
        this.state.w486 = this.state.w465 ^ this.state.w486;
        this.state.w487 = this.state.w465 & ~this.state.w434;
        this.state.w408 = this.state.w487 ^ this.state.w408;
        // w377 & w487 is taken twice: into w488, and, after w478 reads w487, into w487 itself.
        // Reordering would let w478 read the product instead of w465 & ~w434.
        this.state.w488 = this.state.w377 & this.state.w487;
        this.state.w478 = this.state.w487 ^ this.state.w478;
        this.state.w487 = this.state.w377 & this.state.w487;
        this.state.w487 = this.state.w403 ^ this.state.w487;
        // w405 = w396 | w334 takes in w393 = w470 & w334. Two copies masked by ~w386 then go into
        // w393 and into the chain that ends in w394.
        this.state.w405 = this.state.w393 ^ this.state.w405;
        this.state.w393 = this.state.w405 & ~this.state.w386;
        this.state.w393 = this.state.w391 ^ this.state.w393;
        this.state.w393 = this.state.w342 | this.state.w393;
        this.state.w405 = this.state.w405 & ~this.state.w386;
        this.state.w405 = this.state.w396 ^ this.state.w405;
        this.state.w405 = this.state.w342 | this.state.w405;
        this.state.w405 = this.state.w464 ^ this.state.w405;
        this.state.w405 = this.state.w475 & this.state.w405;
        this.state.w405 = this.state.w481 ^ this.state.w405;
        // This is w394's second XOR. The w347/w394 terms of the first group read it after the
        // first XOR.
        this.state.w394 = this.state.w405 ^ this.state.w394;
        // w405 is reused as w334 & ~w312 for the last group, whose results go into w325 and w387.
        this.state.w405 = this.state.w334 & ~this.state.w312;
        // w405 ^ (w446 & w405) equals w405 & ~w446.
        this.state.w481 = this.state.w446 & this.state.w405;
        this.state.w481 = this.state.w405 ^ this.state.w481;
        this.state.w464 = this.state.w350 & ~this.state.w481;
        this.state.w391 = this.state.w460 | this.state.w405;
        this.state.w391 = this.state.w358 ^ this.state.w391;
        this.state.w391 = this.state.w350 & this.state.w391;
        this.state.w391 = this.state.w481 ^ this.state.w391;
        this.state.w391 = this.state.w342 | this.state.w391;
        this.state.w481 = this.state.w446 & ~this.state.w405;
        this.state.w358 = this.state.w312 | this.state.w405;
        this.state.w489 = this.state.w358 ^ this.state.w446;
        this.state.w413 = this.state.w489 ^ this.state.w413;
        this.state.w413 = this.state.w350 & this.state.w413;
        this.state.w481 = this.state.w358 ^ this.state.w481;
        this.state.w481 = this.state.w481 & ~this.state.w460;
        this.state.w481 = this.state.w368 ^ this.state.w481;
        this.state.w387 = this.state.w358 ^ this.state.w387;
        // w405 ^ (w446 & ~w405) equals w405 | w446, so w358 = w471 ^ ((w405 | w446) & w460). Per
        // bit, w405 = 0 and w446 = 1 give 1 before the w460 mask.
        this.state.w358 = this.state.w446 & ~this.state.w405;
        this.state.w358 = this.state.w405 ^ this.state.w358;
        this.state.w358 = this.state.w358 & this.state.w460;
        this.state.w358 = this.state.w471 ^ this.state.w358;
        this.state.w464 = this.state.w358 ^ this.state.w464;
        this.state.w391 = this.state.w464 ^ this.state.w391;
        // This is w325's only update. Its masks in the w371 group read the entry value.
        this.state.w325 = this.state.w391 ^ this.state.w325;
        // w391 is overwritten once more at the end. Its value from 1009 has already been consumed
        // into w325 at 1010.
        this.state.w391 = this.state.w334 & ~this.state.w396;
        // The final w391 = w328 ^ (w386 | (w466 ^ (w334 & ~w396))). It uses w466 = w334 & ~w470
        // and w328 from the w470 | w466 step, and neither has changed since it was set.
        this.state.w391 = this.state.w466 ^ this.state.w391;
        this.state.w391 = this.state.w386 | this.state.w391;
        this.state.w391 = this.state.w328 ^ this.state.w391;
    }
}
